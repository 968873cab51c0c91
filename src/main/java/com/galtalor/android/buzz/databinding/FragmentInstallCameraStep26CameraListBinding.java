/*
 * Declares the view references for the camera-list install layout and the static factories that
 * inflate or bind that layout. Each inflate overload without a component fills in the default
 * component and reaches inflateInternal with R.layout.fragment_install_camera_step26_camera_list.
 * The bind overloads follow the same path for an existing view. The concrete subclass supplies the
 * four views to the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallCameraStep26CameraListBinding extends ViewDataBinding {
  @NonNull
  public final CameraRecyclerView listCamera;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textInfo;

  /**
   * Views arrive already located by the subclass. _localFieldCount goes to ViewDataBinding, and
   * the subclass passes 0.
   */
  public FragmentInstallCameraStep26CameraListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraRecyclerView listCamera, ProgressWheel progress, TextView text,
      TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCamera = listCamera;
    this.progress = progress;
    this.text = text;
    this.textInfo = textInfo;
  }

  /**
   * Delegates to the component overload, which inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentInstallCameraStep26CameraListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentInstallCameraStep26CameraListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep26CameraListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraStep26CameraListBinding>inflateInternal(inflater, R.layout.fragment_install_camera_step26_camera_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep26CameraListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentInstallCameraStep26CameraListBinding>inflateInternal(inflater, R.layout.fragment_install_camera_step26_camera_list, null, false, component);
  }

  /**
   * view must already hold this layout's inflated hierarchy, since the result is cast to this
   * type.
   */
  public static FragmentInstallCameraStep26CameraListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep26CameraListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallCameraStep26CameraListBinding)bind(component, view, R.layout.fragment_install_camera_step26_camera_list);
  }
}
