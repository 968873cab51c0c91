/*
 * Gives typed access to the eleven views of the camera detection layout, and provides the static
 * entry points that produce a binding for
 * R.layout.fragment_device_galtalor_camera_detection_layout. Callers either inflate the layout
 * through an inflate overload or wrap an already inflated view with bind. Each plain overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that names
 * the layout resource. The constructor assigns the view fields once and they are final, so a
 * subclass must resolve every view before calling it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget;
import com.galtalor.android.buzz.common.widget.DiscreteSeekBar;

public abstract class FragmentDeviceGaltalorCameraDetectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView cat;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView detectionKnowMore;

  @NonNull
  public final CameraDetectionRegionsWidget detectionZonesContainer;

  @NonNull
  public final ImageView fish;

  @NonNull
  public final TextView installCameraFirstText;

  @NonNull
  public final LinearLayout motionOptionalSettings;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final DiscreteSeekBar sensitivity2;

  @NonNull
  public final SwitchCompat switchMotion;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The views arrive already resolved and are stored exactly as given, so each must be of the
   * declared type.
   */
  public FragmentDeviceGaltalorCameraDetectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ImageView cat, ScrollView container,
      TextView detectionKnowMore, CameraDetectionRegionsWidget detectionZonesContainer,
      ImageView fish, TextView installCameraFirstText, LinearLayout motionOptionalSettings,
      ProgressBar progress, DiscreteSeekBar sensitivity2, SwitchCompat switchMotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cat = cat;
    this.container = container;
    this.detectionKnowMore = detectionKnowMore;
    this.detectionZonesContainer = detectionZonesContainer;
    this.fish = fish;
    this.installCameraFirstText = installCameraFirstText;
    this.motionOptionalSettings = motionOptionalSettings;
    this.progress = progress;
    this.sensitivity2 = sensitivity2;
    this.switchMotion = switchMotion;
  }

  @NonNull
  public static FragmentDeviceGaltalorCameraDetectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the parent for layout parameters, and attachToRoot
    // decides whether the inflated tree is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceGaltalorCameraDetectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceGaltalorCameraDetectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id is fixed here, and the component decides which binding adapters the
    // resulting binding uses.
    return ViewDataBinding.<FragmentDeviceGaltalorCameraDetectionLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_galtalor_camera_detection_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceGaltalorCameraDetectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, which leaves the caller to add the returned root
    // view to its hierarchy.
    return ViewDataBinding.<FragmentDeviceGaltalorCameraDetectionLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_galtalor_camera_detection_layout, null, false, component);
  }

  public static FragmentDeviceGaltalorCameraDetectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceGaltalorCameraDetectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view that is already inflated, keyed by this layout's resource
    // id, and narrows the base-class result to this type.
    return (FragmentDeviceGaltalorCameraDetectionLayoutBinding)bind(component, view, R.layout.fragment_device_galtalor_camera_detection_layout);
  }
}
