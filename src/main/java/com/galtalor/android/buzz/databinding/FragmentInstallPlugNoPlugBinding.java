package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Holds the three views with ids in fragment_install_plug_no_plug. Both buttons are
 * AppCompatButton, so only the field names tell them apart.
 */
public abstract class FragmentInstallPlugNoPlugBinding extends ViewDataBinding {

    /**
     * btnQuit and btnRetry share a type, so their parameter order is the only thing keeping them
     * apart.
     */
    public FragmentInstallPlugNoPlugBinding(Object component, View root, int localFieldCount
              , @NonNull AppCompatButton btnQuit
              , @NonNull AppCompatButton btnRetry
              , @NonNull TextView text
            ) {
        // The implementation passes 0 for localFieldCount because nothing is observed.
        super(component, root, localFieldCount
        );
        this.btnQuit = btnQuit;
        this.btnRetry = btnRetry;
        this.text = text;
    }

    @NonNull
    public final AppCompatButton btnQuit;
    @NonNull
    public final AppCompatButton btnRetry;
    @NonNull
    public final TextView text;

    /**
     * Binds an already inflated view hierarchy.
     *
     * @param v The root view of `R.layout.fragment_install_plug_no_plug`.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding.
     */
    @Deprecated
    public static FragmentInstallPlugNoPlugBinding bind(@NonNull View v, @Nullable Object component) {
        // v must be the root of fragment_install_plug_no_plug for this cast to hold.
        return (FragmentInstallPlugNoPlugBinding) ViewDataBinding.bind(component, v, R.layout.fragment_install_plug_no_plug);
    }

    /**
     * Binds an already inflated view hierarchy with the default component.
     *
     * @param v The root view of `R.layout.fragment_install_plug_no_plug`.
     * @return The XML expression binding.
     */
    public static FragmentInstallPlugNoPlugBinding bind(@NonNull View v) {
        // Uses the default component, which may be null.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_no_plug` and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent to which it should be added.
     * @param attachToRoot Whether it should be added to the parent.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding class.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPlugNoPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, container is used only for layout params.
        return (FragmentInstallPlugNoPlugBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_plug_no_plug, container, attachToRoot, component);
    }

    /**
     * Inflates `R.layout.fragment_install_plug_no_plug` and binds it with the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent to which it should be added.
     * @param attachToRoot Whether it should be added to the parent.
     * @return The XML expression binding.
     */
    @NonNull
    public static FragmentInstallPlugNoPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // The only difference from the deprecated form is the default component.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_no_plug` without a parent and binds it with the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The XML expression binding.
     */
    @NonNull
    public static FragmentInstallPlugNoPlugBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the no-parent form, so the returned view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_no_plug` without a parent and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPlugNoPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_ attributes are not applied here.
        return (FragmentInstallPlugNoPlugBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_plug_no_plug, null, false, component);
    }
}
