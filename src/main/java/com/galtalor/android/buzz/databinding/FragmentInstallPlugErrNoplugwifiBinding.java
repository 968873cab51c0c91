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
 * Holds the two views with ids in fragment_install_plug_err_noplugwifi. Each is final and non-null
 * once constructed.
 */
public abstract class FragmentInstallPlugErrNoplugwifiBinding extends ViewDataBinding {

    /**
     * The subclass passes the views in this parameter order, whatever slots they occupied in the
     * mapped array.
     */
    public FragmentInstallPlugErrNoplugwifiBinding(Object component, View root, int localFieldCount
              , @NonNull AppCompatButton btnNext
              , @NonNull TextView text
            ) {
        // localFieldCount is 0 from the implementation, so the base class tracks no observable
        // fields.
        super(component, root, localFieldCount
        );
        this.btnNext = btnNext;
        this.text = text;
    }

    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final TextView text;

    /**
     * Binds an already inflated view hierarchy.
     *
     * @param v The root view of `R.layout.fragment_install_plug_err_noplugwifi`.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding.
     */
    @Deprecated
    public static FragmentInstallPlugErrNoplugwifiBinding bind(@NonNull View v, @Nullable Object component) {
        // The cast requires v to be the root of fragment_install_plug_err_noplugwifi.
        return (FragmentInstallPlugErrNoplugwifiBinding) ViewDataBinding.bind(component, v, R.layout.fragment_install_plug_err_noplugwifi);
    }

    /**
     * Binds an already inflated view hierarchy with the default component.
     *
     * @param v The root view of `R.layout.fragment_install_plug_err_noplugwifi`.
     * @return The XML expression binding.
     */
    public static FragmentInstallPlugErrNoplugwifiBinding bind(@NonNull View v) {
        // Uses the default component, which is null unless one has been registered.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_err_noplugwifi` and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent to which it should be added.
     * @param attachToRoot Whether it should be added to the parent.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding class.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPlugErrNoplugwifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // When container is given and attachToRoot is false, the container only supplies layout
        // params and the view is returned unattached.
        return (FragmentInstallPlugErrNoplugwifiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_plug_err_noplugwifi, container, attachToRoot, component);
    }

    /**
     * Inflates `R.layout.fragment_install_plug_err_noplugwifi` and binds it with the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent to which it should be added.
     * @param attachToRoot Whether it should be added to the parent.
     * @return The XML expression binding.
     */
    @NonNull
    public static FragmentInstallPlugErrNoplugwifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Behaves like the four-argument form with the default component.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_err_noplugwifi` without a parent and binds it with the default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The XML expression binding.
     */
    @NonNull
    public static FragmentInstallPlugErrNoplugwifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root's layout_ attributes are not resolved
        // here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates `R.layout.fragment_install_plug_err_noplugwifi` without a parent and binds it.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The component associated with the binding of the layout (optional)
     * @return The XML expression binding.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPlugErrNoplugwifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false are fixed. To attach, use an overload that takes a container.
        return (FragmentInstallPlugErrNoplugwifiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_plug_err_noplugwifi, null, false, component);
    }
}
