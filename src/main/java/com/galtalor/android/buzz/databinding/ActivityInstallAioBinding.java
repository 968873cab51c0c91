/*
 * Gives typed access to the two named views of the install-aio layout, a content frame and the
 * coordinator root, and declares no variables. Static factories inflate
 * R.layout.activity_install_aio or attach to an existing view. The short overloads pass the
 * library's default binding component to the longer ones, which call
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
public abstract class ActivityInstallAioBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Keeps the two view references; ActivityInstallAioBindingImpl passes 0 local fields.
     */
    public ActivityInstallAioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    public static ActivityInstallAioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInstallAioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInstallAioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These annotated overloads accept a nullable component and are the only ones that name the
     * layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityInstallAioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInstallAioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_aio, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInstallAioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInstallAioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_aio, null, false, component);
    }

    @Deprecated
    public static ActivityInstallAioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_install_aio.
        return (ActivityInstallAioBinding)ViewDataBinding.bind(component, view, R.layout.activity_install_aio);
    }
}
