/*
 * Declares typed references for the change-code keypad layout: a content frame, the coordinator
 * root and the included transparent toolbar as its own binding. A subclass constructor supplies
 * the mapped views. The static inflate methods create the layout and its binding, and the bind
 * methods wrap an existing view of it. Overloads without a component fall back to the default
 * DataBindingComponent.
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

public abstract class ActivityChangeCodeKeypadBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * A binding, not a view, so the toolbar's own views and rebinding are reached through it.
     */
    @NonNull
    public final ToolbarTransparentBinding toolbar;

    /**
     * _localFieldCount sizes the base class's set of observed fields; each view field is final and
     * set only here.
     */
    public ActivityChangeCodeKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, CoordinatorLayout coordinatorLayout, ToolbarTransparentBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChangeCodeKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeCodeKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return (ActivityChangeCodeKeypadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_code_keypad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeCodeKeypadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeCodeKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChangeCodeKeypadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_code_keypad, null, false, component);
    }

    public static ActivityChangeCodeKeypadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeCodeKeypadBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return (ActivityChangeCodeKeypadBinding) ViewDataBinding.bind(component, view, R.layout.activity_change_code_keypad);
    }
}
