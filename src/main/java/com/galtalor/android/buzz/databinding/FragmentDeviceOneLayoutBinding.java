/*
 * Holds typed references to the device settings views of fragment_device_one_layout, together with
 * the DeviceSettingsFragmentViewModel they are bound to. The static inflate and bind overloads
 * produce a binding for that layout. The plain overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones that name the resource. The view fields are final
 * and set once by the constructor. The view model is the only mutable state: getViewModel reads
 * it, and setViewModel, which the subclass implements, writes it and schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell;

/**
 * Callers work with this type, while FragmentDeviceOneLayoutBindingImpl supplies setViewModel and
 * the binding logic.
 */
public abstract class FragmentDeviceOneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TitleSwitchDescriptionCell autoprotectTitleSwitch;

  @NonNull
  public final ImageView batteryCharging;

  @NonNull
  public final BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final SimpleTextCell behaviorTitleSection;

  @NonNull
  public final LinearLayout changeWifiContainer;

  @NonNull
  public final SimpleTextCell detectionTitleSection;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final TitleSwitchDescriptionCell lightTitleSwitch;

  @NonNull
  public final EditText macEditText;

  @NonNull
  public final LinearLayout motionDetectionContainer;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final Spinner nightModeSpinner;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner smokeAlarmSpinner;

  @NonNull
  public final LinearLayout smokeAlarmV2Container;

  @NonNull
  public final TitleSwitchDescriptionCell soundTitleSwitch;

  @NonNull
  public final EditText ssidEditText;

  @NonNull
  public final LinearLayout testSirenContainer;

  @NonNull
  public final TextView trashContainer;

  @NonNull
  public final LinearLayout triggerSirenContainer;

  @NonNull
  public final EditText versionEditText;

  @NonNull
  public final Spinner videoQualitySpinner;

  @NonNull
  public final SimpleTextCell videoTitleSection;

  @NonNull
  public final WifiIndicatorImageView wifiIndicator;

  @NonNull
  public final TextView wifiQualityText;

  @Bindable
  public DeviceSettingsFragmentViewModel mViewModel;

  /**
   * Twenty-six views arrive already resolved and are stored as given. _localFieldCount tells the
   * base class how many observable slots the subclass will track.
   */
  public FragmentDeviceOneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleSwitchDescriptionCell autoprotectTitleSwitch, ImageView batteryCharging,
      BatteryIndicatorImageView batteryIndicator, SimpleTextCell behaviorTitleSection,
      LinearLayout changeWifiContainer, SimpleTextCell detectionTitleSection,
      SimpleTextCell informationTitleSection, TitleSwitchDescriptionCell lightTitleSwitch,
      EditText macEditText, LinearLayout motionDetectionContainer, EditText nameEditText,
      Spinner nightModeSpinner, TextView powerText, ProgressBar progress, Spinner smokeAlarmSpinner,
      LinearLayout smokeAlarmV2Container, TitleSwitchDescriptionCell soundTitleSwitch,
      EditText ssidEditText, LinearLayout testSirenContainer, TextView trashContainer,
      LinearLayout triggerSirenContainer, EditText versionEditText, Spinner videoQualitySpinner,
      SimpleTextCell videoTitleSection, WifiIndicatorImageView wifiIndicator, TextView wifiQualityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoprotectTitleSwitch = autoprotectTitleSwitch;
    this.batteryCharging = batteryCharging;
    this.batteryIndicator = batteryIndicator;
    this.behaviorTitleSection = behaviorTitleSection;
    this.changeWifiContainer = changeWifiContainer;
    this.detectionTitleSection = detectionTitleSection;
    this.informationTitleSection = informationTitleSection;
    this.lightTitleSwitch = lightTitleSwitch;
    this.macEditText = macEditText;
    this.motionDetectionContainer = motionDetectionContainer;
    this.nameEditText = nameEditText;
    this.nightModeSpinner = nightModeSpinner;
    this.powerText = powerText;
    this.progress = progress;
    this.smokeAlarmSpinner = smokeAlarmSpinner;
    this.smokeAlarmV2Container = smokeAlarmV2Container;
    this.soundTitleSwitch = soundTitleSwitch;
    this.ssidEditText = ssidEditText;
    this.testSirenContainer = testSirenContainer;
    this.trashContainer = trashContainer;
    this.triggerSirenContainer = triggerSirenContainer;
    this.versionEditText = versionEditText;
    this.videoQualitySpinner = videoQualitySpinner;
    this.videoTitleSection = videoTitleSection;
    this.wifiIndicator = wifiIndicator;
    this.wifiQualityText = wifiQualityText;
  }

  /**
   * In the subclass below, this stores the model and marks every model-dependent binding for the
   * next executeBindings pass. Passing null clears the cells and drops the observed fields of the
   * previous model.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

  @Nullable
  public DeviceSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, and the component decides which binding adapters the
    // resulting binding uses.
    return ViewDataBinding.<FragmentDeviceOneLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_one_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, which leaves the caller to add the root view.
    return ViewDataBinding.<FragmentDeviceOneLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_one_layout, null, false, component);
  }

  public static FragmentDeviceOneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceOneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, keyed by its resource id, and narrows the
    // base-class result to this type.
    return (FragmentDeviceOneLayoutBinding)bind(component, view, R.layout.fragment_device_one_layout);
  }
}
