/*
 * Declares the binding for the fragment_install_tagv2_select_type layout. It holds that layout's
 * FlexibleHeader view and the current page view model. The static inflate and bind methods return
 * the concrete binding for the layout, and the forms without a component fill in the default
 * binding component. setViewModel is abstract here, so the concrete binding decides how a new view
 * model marks itself dirty and is rebound.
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
import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page020_SelectTypeViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallTagv2SelectTypeBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the header view mapped out of the inflated layout, and
     * never reassigned.
     */
    @NonNull
    public final FlexibleHeader flexibleHeaderTemplate;

    @Bindable
    public Page020_SelectTypeViewModel mViewModel;

    /**
     * _localFieldCount, the number of observable fields the concrete binding registers, is passed
     * straight to the base class.
     */
    public FragmentInstallTagv2SelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    FlexibleHeader flexibleHeaderTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexibleHeaderTemplate = flexibleHeaderTemplate;
    }

    public abstract void setViewModel(@Nullable Page020_SelectTypeViewModel viewModel);

    @Nullable
    public Page020_SelectTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInstallTagv2SelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInstallTagv2SelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view, so the caller must insert it into
        // a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInstallTagv2SelectTypeBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagv2SelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only contributes layout parameters to the inflated
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_select_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInstallTagv2SelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_tagv2_select_type, null, false, component);
    }

    @Deprecated
    public static FragmentInstallTagv2SelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout.
        return (FragmentInstallTagv2SelectTypeBinding)bind(component, view, R.layout.fragment_install_tagv2_select_type);
    }
}
