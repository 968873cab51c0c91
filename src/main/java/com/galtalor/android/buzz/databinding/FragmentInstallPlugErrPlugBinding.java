package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Holds four views with ids in fragment_install_plug_err_plug. title is an AppCompatTextView,
 * while text is a plain TextView.
 */
public abstract class FragmentInstallPlugErrPlugBinding extends ViewDataBinding {

    /**
     * btnHelp and btnRetry have the same type, so a caller that swaps these two arguments still
     * compiles.
     */
    public FragmentInstallPlugErrPlugBinding(Object component, View root, int localFieldCount
              , @NonNull AppCompatButton btnHelp
              , @NonNull AppCompatButton btnRetry
              , @NonNull TextView text
              , @NonNull AppCompatTextView title
            ) {
        // The implementation passes 0 here because this layout has no observable fields.
        super(component, root, localFieldCount
        );
        this.btnHelp = btnHelp;
        this.btnRetry = btnRetry;
        this.text = text;
        this.title = title;
    }

    @NonNull
    public final AppCompatButton btnHelp;
    @NonNull
    public final AppCompatButton btnRetry;
    @NonNull
    public final TextView text;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Binds an already inflated view hierarchy.
     *
     * @param v The root view of `R.layout.fragment_install_plug_err_plug`.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding.
     */
    @Deprecated
    public static FragmentInstallPlugErrPlugBinding bind(@NonNull View v, @Nullable Object component) {
        // The cast holds only when v is the root of fragment_install_plug_err_plug.
        return (FragmentInstallPlugErrPlugBinding) ViewDataBinding.bind(component, v, R.layout.fragment_install_plug_err_plug);
    }

    /**
     * Binds an already inflated view hierarchy with the default component.
     *
     * @param v The root view of `R.layout.fragment_install_plug_err_plug`.
     * @return The XML expression binding.
     */
    public static FragmentInstallPlugErrPlugBinding bind(@NonNull View v) {
        // Uses the default component, which is null when none is registered.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_err_plug` and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent to which it should be added.
     * @param attachToRoot Whether it should be added to the parent.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding class.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPlugErrPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the view is added to container. Without attaching,
        // container only supplies layout params.
        return (FragmentInstallPlugErrPlugBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_plug_err_plug, container, attachToRoot, component);
    }

    /**
     * Inflates `R.layout.fragment_install_plug_err_plug` and binds it with the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent to which it should be added.
     * @param attachToRoot Whether it should be added to the parent.
     * @return The XML expression binding.
     */
    @NonNull
    public static FragmentInstallPlugErrPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Identical to the four-argument form apart from using the default component.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_err_plug` without a parent and binds it with the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The XML expression binding.
     */
    @NonNull
    public static FragmentInstallPlugErrPlugBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the no-parent path, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_err_plug` without a parent and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPlugErrPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_ attributes are not applied until the view is
        // added somewhere.
        return (FragmentInstallPlugErrPlugBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_plug_err_plug, null, false, component);
    }
}
