/*
 * Gives typed access to the content frame and the coordinator root of the install-camera layout,
 * with no variables. Static factories inflate R.layout.activity_install_camera or attach to a view
 * that is already inflated. The short overloads pass the library's default binding component to
 * the longer ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type.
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
public abstract class ActivityInstallCameraBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Stores the two view references, along with the local field count that the superclass uses
     * for observable slots.
     */
    public ActivityInstallCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    public static ActivityInstallCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInstallCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInstallCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These annotated overloads take an explicit, nullable component and are the only ones that
     * name the layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityInstallCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInstallCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_camera, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInstallCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInstallCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_camera, null, false, component);
    }

    @Deprecated
    public static ActivityInstallCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from activity_install_camera.
        return (ActivityInstallCameraBinding)ViewDataBinding.bind(component, view, R.layout.activity_install_camera);
    }
}
