/*
 * Declares the binding for the fragment_install_tagv2_name layout. It holds that layout's
 * FlexibleHeader view and the current page view model. Its static inflate and bind methods build
 * the concrete binding, and the variants without a component fill in the default one. The subclass
 * in this package implements setViewModel by storing the model and scheduling a rebind.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page080_NameViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallTagv2NameBinding extends ViewDataBinding {
    /**
     * Set once in the constructor to the header view mapped from the inflated layout, and never
     * changed afterwards.
     */
    @NonNull
    public final FlexibleHeader flexibleHeaderTemplate;

    @Bindable
    public Page080_NameViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    public FragmentInstallTagv2NameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FlexibleHeader flexibleHeaderTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexibleHeaderTemplate = flexibleHeaderTemplate;
    }

    public abstract void setViewModel(@Nullable Page080_NameViewModel viewModel);

    @Nullable
    public Page080_NameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallTagv2NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallTagv2NameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view; the caller adds it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInstallTagv2NameBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagv2NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_name, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagv2NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_name, null, false, component);
    }

    @Deprecated
    public static FragmentInstallTagv2NameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from this same layout.
        return (FragmentInstallTagv2NameBinding)bind(component, view, R.layout.fragment_install_tagv2_name);
    }
}
