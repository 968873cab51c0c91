/*
 * Gives typed access to the five views of the camera detection edit layout and static factories
 * that either inflate that layout or bind a view tree already inflated from it. Each factory
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one. All inflation therefore ends in inflateInternal, and all binding ends in
 * ViewDataBinding.bind. The view fields are final and set once in the constructor, so a binding
 * keeps the same views for its whole life.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget;

/**
 * Binding for fragment_device_galtalor_camera_detection_edit_layout. It holds five views and no
 * variables, so it only gives typed access to the views.
 */
public abstract class FragmentDeviceGaltalorCameraDetectionEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final TextView description;

  @NonNull
  public final CameraDetectionRegionsWidget detectionZonesContainer;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progress;

  public FragmentDeviceGaltalorCameraDetectionEditLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btnValidate, TextView description,
      CameraDetectionRegionsWidget detectionZonesContainer, TextView errorMsg,
      ProgressBar progress) {
    // Passes the component, the root view and the number of observed fields to ViewDataBinding;
    // the subclass supplies 0 here because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidate = btnValidate;
    this.description = description;
    this.detectionZonesContainer = detectionZonesContainer;
    this.errorMsg = errorMsg;
    this.progress = progress;
  }

  @NonNull
  public static FragmentDeviceGaltalorCameraDetectionEditLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout root is inflated detached, so its own layout
    // parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceGaltalorCameraDetectionEditLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceGaltalorCameraDetectionEditLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id picks which binding the library builds; the null parent and false attach match
    // the one-argument inflate above.
    return ViewDataBinding.<FragmentDeviceGaltalorCameraDetectionEditLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_galtalor_camera_detection_edit_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceGaltalorCameraDetectionEditLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so the caller must pass a
    // non-null root in that case, as LayoutInflater requires.
    return ViewDataBinding.<FragmentDeviceGaltalorCameraDetectionEditLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_galtalor_camera_detection_edit_layout, root, attachToRoot, component);
  }

  public static FragmentDeviceGaltalorCameraDetectionEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceGaltalorCameraDetectionEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this same layout, since the library picks the
    // binding class from the layout id.
    return (FragmentDeviceGaltalorCameraDetectionEditLayoutBinding)bind(component, view, R.layout.fragment_device_galtalor_camera_detection_edit_layout);
  }
}
