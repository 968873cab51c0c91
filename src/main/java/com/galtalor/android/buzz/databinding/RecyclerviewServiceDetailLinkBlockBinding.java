/*
 * Holds a ServiceDetailLinkBlockModel for the recyclerview_service_detail_link_block layout and
 * offers static ways to inflate that layout or bind an existing view to it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * inflateInternal or bind with the layout id and cast the result. The subclass implements
 * setViewModel and the actual binding.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLinkBlockModel;

public abstract class RecyclerviewServiceDetailLinkBlockBinding extends ViewDataBinding {
    @NonNull
    public static RecyclerviewServiceDetailLinkBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ServiceDetailLinkBlockModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static RecyclerviewServiceDetailLinkBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the data binding library which binding class to build for the view.
        return (RecyclerviewServiceDetailLinkBlockBinding)bind(bindingComponent, view, R.layout.recyclerview_service_detail_link_block);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceDetailLinkBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerviewServiceDetailLinkBlockBinding)inflateInternal(inflater, R.layout.recyclerview_service_detail_link_block, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerviewServiceDetailLinkBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ServiceDetailLinkBlockModel viewModel);

    @Deprecated
    @NonNull
    public static RecyclerviewServiceDetailLinkBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach return a standalone root that the caller must add to a
        // hierarchy.
        return (RecyclerviewServiceDetailLinkBlockBinding)inflateInternal(inflater, R.layout.recyclerview_service_detail_link_block, null, false, bindingComponent);
    }

    public static RecyclerviewServiceDetailLinkBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    public ServiceDetailLinkBlockModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots watched;
     * RecyclerviewServiceDetailLinkBlockBindingImpl passes 0.
     */
    public RecyclerviewServiceDetailLinkBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
