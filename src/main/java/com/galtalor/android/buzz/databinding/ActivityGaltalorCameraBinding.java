/*
 * Gives typed access to the two views of the activity_galtalor_camera layout: the camera player
 * and the coordinator at the root. Every static bind and inflate overload ends in a base-class
 * call that carries this layout's id. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated versions that take one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.CameraPlayerView;

/**
 * Typed view holder for the activity_galtalor_camera layout. A subclass maps the views and supplies
 * the binding logic.
 */
public abstract class ActivityGaltalorCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraPlayerView cameraPlayerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The views arrive already located, so they can be stored as final fields; the local field count
   * tells the base class how many observable slots the subclass will watch.
   */
  public ActivityGaltalorCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraPlayerView cameraPlayerView, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPlayerView = cameraPlayerView;
    this.coordinatorLayout = coordinatorLayout;
  }

  /**
   * Wraps a view that is already inflated rather than creating new views.
   */
  public static ActivityGaltalorCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ActivityGaltalorCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGaltalorCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_galtalor_camera.
    return (ActivityGaltalorCameraBinding)bind(component, view, R.layout.activity_galtalor_camera);
  }

  @Deprecated
  @NonNull
  public static ActivityGaltalorCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGaltalorCameraBinding)inflateInternal(inflater, R.layout.activity_galtalor_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityGaltalorCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGaltalorCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGaltalorCameraBinding)inflateInternal(inflater, R.layout.activity_galtalor_camera, null, false, component);
  }
}
