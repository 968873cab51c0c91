/*
 * Declares the typed binding for the recyclerview_header_block layout. Static inflate and bind
 * factories turn a new or existing view into an instance, and the instance holds one
 * HeaderBlockModel variable that the concrete subclass renders. The overloads without a component
 * look up DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. Callers inflate or bind first, then call setViewModel, which
 * the subclass implements to store the model and schedule a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RecyclerviewHeaderBlockBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The subclass's setViewModel writes this field and marks it dirty; assigning the field
     * directly marks nothing for rebinding.
     */
    @Bindable
    public com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.HeaderBlockModel mViewModel;

    @NonNull
    public static RecyclerviewHeaderBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewHeaderBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout to inflate and which binding class to
        // build for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_header_block, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerviewHeaderBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerviewHeaderBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galtalor.android.buzz.R.layout.recyclerview_header_block, null, false, component);
    }
    public static RecyclerviewHeaderBlockBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerviewHeaderBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding.bind match the given view to this layout's
        // binding.
        return (RecyclerviewHeaderBlockBinding)bind(component, view, com.galtalor.android.buzz.R.layout.recyclerview_header_block);
    }

    /**
     * _localFieldCount is the number of observable slots the subclass listens on.
     */
    public RecyclerviewHeaderBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.HeaderBlockModel viewModel);
    @Nullable
    public com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.HeaderBlockModel getViewModel() {
        return mViewModel;
    }
}
