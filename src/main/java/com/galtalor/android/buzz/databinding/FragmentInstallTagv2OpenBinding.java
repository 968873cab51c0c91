/*
 * Declares the binding for the fragment_install_tagv2_open layout. It holds that layout's
 * ContentButtons view and the current page view model. The static inflate and bind methods create
 * the concrete binding, and the forms without a component use the default binding component.
 * setViewModel is implemented by the subclass in this package, which stores the model and
 * schedules a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page040_OpenViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallTagv2OpenBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view mapped out of the inflated layout, and final
     * afterwards.
     */
    @NonNull
    public final ContentButtons contentButtonsTemplate;

    @Bindable
    public Page040_OpenViewModel mViewModel;

    /**
     * _localFieldCount, the number of observable fields the subclass watches, is passed straight
     * to the base class.
     */
    public FragmentInstallTagv2OpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ContentButtons contentButtonsTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentButtonsTemplate = contentButtonsTemplate;
    }

    public abstract void setViewModel(@Nullable Page040_OpenViewModel viewModel);

    @Nullable
    public Page040_OpenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallTagv2OpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallTagv2OpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInstallTagv2OpenBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagv2OpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_open, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagv2OpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_open, null, false, component);
    }

    @Deprecated
    public static FragmentInstallTagv2OpenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout.
        return (FragmentInstallTagv2OpenBinding)bind(component, view, R.layout.fragment_install_tagv2_open);
    }
}
