/*
 * Exposes the container LinearLayout and message AppCompatTextView of
 * recyclerview_service_detail_info_block together with its ServiceDetailInfoBlockModel, and
 * provides static inflate and bind entry points for that layout. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which pass
 * the layout id to inflateInternal or bind and cast the result. A subclass supplies the view
 * references through the constructor and implements setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailInfoBlockModel;

public abstract class RecyclerviewServiceDetailInfoBlockBinding extends ViewDataBinding {
    @NonNull
    public static RecyclerviewServiceDetailInfoBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ServiceDetailInfoBlockModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static RecyclerviewServiceDetailInfoBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerviewServiceDetailInfoBlockBinding)bind(bindingComponent, view, R.layout.recyclerview_service_detail_info_block);
    }

    @Deprecated
    @NonNull
    public static RecyclerviewServiceDetailInfoBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerviewServiceDetailInfoBlockBinding)inflateInternal(inflater, R.layout.recyclerview_service_detail_info_block, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerviewServiceDetailInfoBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ServiceDetailInfoBlockModel viewModel);

    @Deprecated
    @NonNull
    public static RecyclerviewServiceDetailInfoBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach mean the root is inflated standalone and the caller
        // places it in a hierarchy.
        return (RecyclerviewServiceDetailInfoBlockBinding)inflateInternal(inflater, R.layout.recyclerview_service_detail_info_block, null, false, bindingComponent);
    }

    public static RecyclerviewServiceDetailInfoBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView message;

    @Bindable
    public ServiceDetailInfoBlockModel mViewModel;

    /**
     * The views must already be looked up by the caller, since the final fields are assigned here
     * right after super.
     */
    public RecyclerviewServiceDetailInfoBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, AppCompatTextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.message = message;
    }
}
