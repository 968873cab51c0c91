/*
 * Abstract binding for the fragment_device_smoke_detector_layout layout that keeps nine view
 * references and a bindable DeviceSettingsSmokeDetectorFragmentViewModel. The views are battery
 * and signal indicators, a battery warning image, a test container, a trash text, a name field, a
 * progress bar and two switches. A concrete subclass locates the views, passes them to the
 * protected constructor and implements setViewModel. Static inflate overloads inflate this layout
 * through ViewDataBinding.inflateInternal. Static bind overloads wrap an existing view through
 * ViewDataBinding.bind. Both use DataBindingUtil's default component unless one is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_device_smoke_detector_layout: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentDeviceSmokeDetectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final android.widget.ImageView batteryWarning;

  @NonNull
  public final android.widget.LinearLayout containerTest;

  @NonNull
  public final android.widget.TextView containerTrash;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final com.galtalor.android.buzz.common.widget.SignalIndicatorImageView signalIndicator;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchGeneralAlarm;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchTest;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel mViewModel;

  /**
   * Argument order is fixed. switchGeneralAlarm and switchTest share a type, as do
   * containerTrash's TextView and no other parameter, so swapping the two switches would compile
   * yet wire them the wrong way round.
   */
  protected FragmentDeviceSmokeDetectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView batteryIndicator,
      android.widget.ImageView batteryWarning,
      android.widget.LinearLayout containerTest,
      android.widget.TextView containerTrash,
      android.widget.EditText editName,
      android.widget.ProgressBar progress,
      com.galtalor.android.buzz.common.widget.SignalIndicatorImageView signalIndicator,
      androidx.appcompat.widget.SwitchCompat switchGeneralAlarm,
      androidx.appcompat.widget.SwitchCompat switchTest) {
    // ViewDataBinding gets the component, root and observed-field count before the view fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIndicator = batteryIndicator;
    this.batteryWarning = batteryWarning;
    this.containerTest = containerTest;
    this.containerTrash = containerTrash;
    this.editName = editName;
    this.progress = progress;
    this.signalIndicator = signalIndicator;
    this.switchGeneralAlarm = switchGeneralAlarm;
    this.switchTest = switchTest;
  }

  /**
   * Implemented by the concrete class, which stores the value and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel viewModel);

  /**
   * Returns the stored view model, possibly null, without side effects.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSmokeDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, if non-null, supplies layout parameters to the inflated view. The view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSmokeDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what gets inflated, and the type argument only sets the return type.
    return ViewDataBinding.<FragmentDeviceSmokeDetectorLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_smoke_detector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSmokeDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSmokeDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSmokeDetectorLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_smoke_detector_layout, null, false, component);
  }

  /**
   * Binds to a view that was already inflated rather than creating a new one.
   */
  public static FragmentDeviceSmokeDetectorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSmokeDetectorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_device_smoke_detector_layout.
    return (FragmentDeviceSmokeDetectorLayoutBinding)bind(component, view, R.layout.fragment_device_smoke_detector_layout);
  }
}
