/*
 * Holds typed references to the many views of the fragment_device_camera_layout layout, section
 * cells, containers, edit fields, spinners, switches and a WifiIndicatorImageView, together with
 * one bindable DeviceSettingsFragmentViewModel variable. The static inflate and bind factories
 * create an instance; the short overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which give ViewDataBinding this layout's resource id. Views arrive once through
 * the constructor, while the view model is supplied later through the abstract setViewModel, whose
 * implementation lives in the concrete subclass, and read back through getViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceCameraLayoutBinding extends ViewDataBinding {
  /**
   * The four SimpleTextCell fields head the behavior, detection, information and video sections;
   * each is a library cell type, not a plain TextView.
   */
  @NonNull
  public final SimpleTextCell behaviorTitleSection;

  @NonNull
  public final LinearLayout containerAlarm;

  @NonNull
  public final LinearLayout containerChangeDetection;

  @NonNull
  public final LinearLayout containerChangeWifi;

  @NonNull
  public final LinearLayout containerPower;

  @NonNull
  public final LinearLayout containerSmokeAlarmV2;

  @NonNull
  public final LinearLayout containerSound;

  /**
   * Although named like the other container fields, this one is a TextView rather than a
   * LinearLayout.
   */
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final SimpleTextCell detectionTitleSection;

  /**
   * Four EditText fields: editMac, editName, editSSID and editVersionCam.
   */
  @NonNull
  public final EditText editMac;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editSSID;

  @NonNull
  public final EditText editVersionCam;

  @NonNull
  public final TextView enableHD;

  @NonNull
  public final TextView enableLED;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final ImageView picPower;

  @NonNull
  public final ProgressBar progress;

  /**
   * Three Spinner fields, for night vision, smoke alarm and video quality; their adapters and
   * selection handling are set outside this class.
   */
  @NonNull
  public final Spinner spinnerNightVision;

  @NonNull
  public final Spinner spinnerSmokeAlarm;

  @NonNull
  public final Spinner spinnerVideoQuality;

  /**
   * Four SwitchCompat fields, for alarm, HD, LED and sound; the HD and LED switches are paired
   * with the enableHD and enableLED TextViews.
   */
  @NonNull
  public final SwitchCompat switchAlarm;

  @NonNull
  public final SwitchCompat switchHD;

  @NonNull
  public final SwitchCompat switchLED;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView textPower;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSmokeDetection;

  @NonNull
  public final TextView txtWifiQual;

  /**
   * Two separate video container layouts, videoContainerCamera and videoContainerSic.
   */
  @NonNull
  public final LinearLayout videoContainerCamera;

  @NonNull
  public final LinearLayout videoContainerSic;

  @NonNull
  public final SimpleTextCell videoTitleSection;

  /**
   * A project-specific ImageView subclass from the common widget package, paired with the
   * txtWifiQual TextView.
   */
  @NonNull
  public final WifiIndicatorImageView wifiIndicator;

  @Bindable
  public DeviceSettingsFragmentViewModel mViewModel;

  /**
   * Arguments arrive in alphabetical field order; _localFieldCount is the number of observed
   * fields passed on to ViewDataBinding.
   */
  public FragmentDeviceCameraLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTextCell behaviorTitleSection, LinearLayout containerAlarm,
      LinearLayout containerChangeDetection, LinearLayout containerChangeWifi,
      LinearLayout containerPower, LinearLayout containerSmokeAlarmV2, LinearLayout containerSound,
      TextView containerTrash, SimpleTextCell detectionTitleSection, EditText editMac,
      EditText editName, EditText editSSID, EditText editVersionCam, TextView enableHD,
      TextView enableLED, SimpleTextCell informationTitleSection, ImageView picPower,
      ProgressBar progress, Spinner spinnerNightVision, Spinner spinnerSmokeAlarm,
      Spinner spinnerVideoQuality, SwitchCompat switchAlarm, SwitchCompat switchHD,
      SwitchCompat switchLED, SwitchCompat switchSound, TextView textPower, TextView txtName,
      TextView txtSmokeDetection, TextView txtWifiQual, LinearLayout videoContainerCamera,
      LinearLayout videoContainerSic, SimpleTextCell videoTitleSection,
      WifiIndicatorImageView wifiIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorTitleSection = behaviorTitleSection;
    this.containerAlarm = containerAlarm;
    this.containerChangeDetection = containerChangeDetection;
    this.containerChangeWifi = containerChangeWifi;
    this.containerPower = containerPower;
    this.containerSmokeAlarmV2 = containerSmokeAlarmV2;
    this.containerSound = containerSound;
    this.containerTrash = containerTrash;
    this.detectionTitleSection = detectionTitleSection;
    this.editMac = editMac;
    this.editName = editName;
    this.editSSID = editSSID;
    this.editVersionCam = editVersionCam;
    this.enableHD = enableHD;
    this.enableLED = enableLED;
    this.informationTitleSection = informationTitleSection;
    this.picPower = picPower;
    this.progress = progress;
    this.spinnerNightVision = spinnerNightVision;
    this.spinnerSmokeAlarm = spinnerSmokeAlarm;
    this.spinnerVideoQuality = spinnerVideoQuality;
    this.switchAlarm = switchAlarm;
    this.switchHD = switchHD;
    this.switchLED = switchLED;
    this.switchSound = switchSound;
    this.textPower = textPower;
    this.txtName = txtName;
    this.txtSmokeDetection = txtSmokeDetection;
    this.txtWifiQual = txtWifiQual;
    this.videoContainerCamera = videoContainerCamera;
    this.videoContainerSic = videoContainerSic;
    this.videoTitleSection = videoTitleSection;
    this.wifiIndicator = wifiIndicator;
  }

  /**
   * Abstract here: the concrete subclass stores the model in mViewModel and triggers rebinding of
   * any expressions that use it.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

  @Nullable
  public DeviceSettingsFragmentViewModel getViewModel() {
    // Returns only what was last stored in mViewModel, or null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; a null root skips parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this class, so no cast is needed.
    return ViewDataBinding.<FragmentDeviceCameraLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_camera_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, via the null, false call below, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDeviceCameraLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_camera_layout, null, false, component);
  }

  public static FragmentDeviceCameraLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceCameraLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind's general ViewDataBinding result to this class.
    return (FragmentDeviceCameraLayoutBinding)bind(component, view, R.layout.fragment_device_camera_layout);
  }
}
