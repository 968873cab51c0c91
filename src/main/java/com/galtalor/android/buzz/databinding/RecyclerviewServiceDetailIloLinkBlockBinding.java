/*
 * Holds a ServiceDetailIloLinkBlockModel for the recyclerview_service_detail_ilo_link_block layout
 * and offers static ways to inflate that layout or bind an existing view to it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call inflateInternal or bind with the layout id and cast the result. The concrete
 * setViewModel and the binding logic belong to a subclass.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloLinkBlockModel;

public abstract class RecyclerviewServiceDetailIloLinkBlockBinding extends ViewDataBinding {
    @NonNull
    public static RecyclerviewServiceDetailIloLinkBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ServiceDetailIloLinkBlockModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static RecyclerviewServiceDetailIloLinkBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the data binding library which binding class to build for the given
        // view.
        return (RecyclerviewServiceDetailIloLinkBlockBinding)bind(bindingComponent, view, R.layout.recyclerview_service_detail_ilo_link_block);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceDetailIloLinkBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerviewServiceDetailIloLinkBlockBinding)inflateInternal(inflater, R.layout.recyclerview_service_detail_ilo_link_block, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerviewServiceDetailIloLinkBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ServiceDetailIloLinkBlockModel viewModel);

    @Deprecated
    @NonNull
    public static RecyclerviewServiceDetailIloLinkBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached to any ViewGroup
        // and the caller must add it.
        return (RecyclerviewServiceDetailIloLinkBlockBinding)inflateInternal(inflater, R.layout.recyclerview_service_detail_ilo_link_block, null, false, bindingComponent);
    }

    public static RecyclerviewServiceDetailIloLinkBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * RecyclerviewServiceDetailIloLinkBlockBindingImpl passes 0.
     */
    public RecyclerviewServiceDetailIloLinkBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    public ServiceDetailIloLinkBlockModel mViewModel;
}
