/*
 * Gives typed access to three views of the install-advice layout (a content frame, the coordinator
 * root and a toolbar container) and declares no variables. Static factories either inflate
 * R.layout.activity_install_advice or attach to an existing view. The short overloads supply the
 * library's default binding component and delegate to the longer ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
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

@SuppressWarnings("unchecked")
public abstract class ActivityInstallAdviceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout installAdviceToolbar;

    /**
     * Stores the view references. ActivityInstallAdviceBindingImpl passes 0 local fields because
     * this layout has nothing to observe.
     */
    public ActivityInstallAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame, CoordinatorLayout coordinatorLayout, FrameLayout installAdviceToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.installAdviceToolbar = installAdviceToolbar;
    }

    @NonNull
    public static ActivityInstallAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInstallAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInstallAdviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These annotated overloads take an explicit, nullable component and are the only ones that
     * name the layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityInstallAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInstallAdviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_advice, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInstallAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInstallAdviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_advice, null, false, component);
    }

    @Deprecated
    public static ActivityInstallAdviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_install_advice.
        return (ActivityInstallAdviceBinding)ViewDataBinding.bind(component, view, R.layout.activity_install_advice);
    }
}
