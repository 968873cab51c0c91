/*
 * Holds typed references to the change-payment layout's content frame and coordinator root, set
 * once by a subclass constructor from its mapped views. The static inflate methods create the
 * layout with its binding, either inside a given parent or detached. The bind methods wrap an
 * existing view of it, and forms without a component use the default DataBindingComponent.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityChangePaymentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * _localFieldCount goes to the base class, which sizes its observed-field slots from it; both
     * views are final.
     */
    public ActivityChangePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    public static ActivityChangePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only lends
        // layout parameters.
        return (ActivityChangePaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields a detached tree whose layout parameters are not resolved
        // against any parent.
        return (ActivityChangePaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_payment, null, false, component);
    }

    public static ActivityChangePaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangePaymentBinding) ViewDataBinding.bind(component, view, R.layout.activity_change_payment);
    }
}
