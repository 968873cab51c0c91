/*
 * Abstract binding for the fab_add_person layout that exposes no view fields, so callers reach its
 * views through the root. Each short inflate or bind overload fills in DataBindingUtil's default
 * component and calls a deprecated overload, which passes the layout id to ViewDataBinding to
 * create the concrete subclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FabAddPersonBinding extends ViewDataBinding {
    @NonNull
    public static FabAddPersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root gets the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FabAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FabAddPersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FabAddPersonBinding>inflateInternal(inflater, R.layout.fab_add_person, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FabAddPersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns the view detached, with no parent.
        return ViewDataBinding.<FabAddPersonBinding>inflateInternal(inflater, R.layout.fab_add_person, null, false, component);
    }
    public static FabAddPersonBinding bind(@NonNull View view) {
        // Wraps an already inflated fab_add_person view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FabAddPersonBinding bind(@NonNull View view, @Nullable Object component) {
        return (FabAddPersonBinding)bind(component, view, R.layout.fab_add_person);
    }
    /**
     * The subclass passes zero for the observed field count.
     */
    public FabAddPersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
