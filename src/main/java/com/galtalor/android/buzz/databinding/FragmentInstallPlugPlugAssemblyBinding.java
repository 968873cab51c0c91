package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Holds the four views with ids in fragment_install_plug_plug_assembly. socketType is an
 * ImageView, and the rest are buttons and text.
 */
public abstract class FragmentInstallPlugPlugAssemblyBinding extends ViewDataBinding {

    /**
     * btnQuit and btnRetry share a type, so callers must keep this parameter order or the two
     * buttons change places silently.
     */
    public FragmentInstallPlugPlugAssemblyBinding(Object component, View root, int localFieldCount
              , @NonNull AppCompatButton btnQuit
              , @NonNull AppCompatButton btnRetry
              , @NonNull ImageView socketType
              , @NonNull TextView text
            ) {
        // localFieldCount sizes the observable slots the base class tracks.
        super(component, root, localFieldCount
        );
        this.btnQuit = btnQuit;
        this.btnRetry = btnRetry;
        this.socketType = socketType;
        this.text = text;
    }

    @NonNull
    public final AppCompatButton btnQuit;
    @NonNull
    public final AppCompatButton btnRetry;
    @NonNull
    public final ImageView socketType;
    @NonNull
    public final TextView text;

    /**
     * Binds an already inflated view hierarchy.
     *
     * @param v The root view of `R.layout.fragment_install_plug_plug_assembly`.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding.
     */
    @Deprecated
    public static FragmentInstallPlugPlugAssemblyBinding bind(@NonNull View v, @Nullable Object component) {
        // The cast requires v to be the root of fragment_install_plug_plug_assembly.
        return (FragmentInstallPlugPlugAssemblyBinding) ViewDataBinding.bind(component, v, R.layout.fragment_install_plug_plug_assembly);
    }

    /**
     * Binds an already inflated view hierarchy with the default component.
     *
     * @param v The root view of `R.layout.fragment_install_plug_plug_assembly`.
     * @return The XML expression binding.
     */
    public static FragmentInstallPlugPlugAssemblyBinding bind(@NonNull View v) {
        // Same as the deprecated form with the default component, which is null unless set.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_plug_assembly` and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent to which it should be added.
     * @param attachToRoot Whether it should be added to the parent.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding class.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPlugPlugAssemblyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the view is returned unattached and container only shapes
        // its layout params.
        return (FragmentInstallPlugPlugAssemblyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_plug_plug_assembly, container, attachToRoot, component);
    }

    /**
     * Inflates `R.layout.fragment_install_plug_plug_assembly` and binds it with the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent to which it should be added.
     * @param attachToRoot Whether it should be added to the parent.
     * @return The XML expression binding.
     */
    @NonNull
    public static FragmentInstallPlugPlugAssemblyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_plug_assembly` without a parent and binds it with the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The XML expression binding.
     */
    @NonNull
    public static FragmentInstallPlugPlugAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the no-parent form, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_plug_assembly` without a parent and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPlugPlugAssemblyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root element's layout_ attributes are not applied at inflation.
        return (FragmentInstallPlugPlugAssemblyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_plug_plug_assembly, null, false, component);
    }
}
