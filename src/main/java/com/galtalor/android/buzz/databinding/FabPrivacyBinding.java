/*
 * Abstract binding for the fab_privacy layout with no view fields of its own; the root is
 * reachable through the base class. Overloads without a component use DataBindingUtil's default
 * and delegate to the deprecated ones, which give the layout id to ViewDataBinding to produce the
 * concrete subclass.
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

public abstract class FabPrivacyBinding extends ViewDataBinding {
    @NonNull
    public static FabPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot selects whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FabPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FabPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FabPrivacyBinding>inflateInternal(inflater, R.layout.fab_privacy, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FabPrivacyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the inflated view detached.
        return ViewDataBinding.<FabPrivacyBinding>inflateInternal(inflater, R.layout.fab_privacy, null, false, component);
    }
    public static FabPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FabPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding for this view.
        return (FabPrivacyBinding)bind(component, view, R.layout.fab_privacy);
    }
    /**
     * The subclass reports zero observed fields.
     */
    public FabPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
