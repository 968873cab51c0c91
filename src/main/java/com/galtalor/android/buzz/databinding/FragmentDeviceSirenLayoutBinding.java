/*
 * Abstract binding for the fragment_device_siren_layout layout that keeps eleven view references,
 * including battery and signal indicators, name and version fields, three switches, a test button
 * and a progress bar. It also holds a DeviceSettingsFragmentViewModel exposed through a bindable
 * property. A concrete subclass finds the views, passes them to the protected constructor and
 * implements setViewModel. Each static inflate overload ends in ViewDataBinding.inflateInternal,
 * and each bind overload ends in ViewDataBinding.bind, both with this layout's resource id.
 * DataBindingUtil's default component is forwarded whenever no component is given.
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
 * What the data binding compiler generates for fragment_device_siren_layout: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentDeviceSirenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final android.widget.ImageView batteryWarning;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTest;

  @NonNull
  public final android.widget.TextView containerTrash;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.EditText editVersion;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final com.galtalor.android.buzz.common.widget.SignalIndicatorImageView signalIndicator;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchAutoprotect;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchLight;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchSound;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel mViewModel;

  /**
   * The argument order must match exactly. There are two EditTexts (name, then version) and three
   * SwitchCompats (auto-protect, light, sound), so swapping same-typed arguments would compile but
   * attach the wrong view.
   */
  protected FragmentDeviceSirenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView batteryIndicator,
      android.widget.ImageView batteryWarning,
      androidx.appcompat.widget.AppCompatButton btnTest,
      android.widget.TextView containerTrash,
      android.widget.EditText editName,
      android.widget.EditText editVersion,
      android.widget.ProgressBar progress,
      com.galtalor.android.buzz.common.widget.SignalIndicatorImageView signalIndicator,
      androidx.appcompat.widget.SwitchCompat switchAutoprotect,
      androidx.appcompat.widget.SwitchCompat switchLight,
      androidx.appcompat.widget.SwitchCompat switchSound) {
    // ViewDataBinding receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIndicator = batteryIndicator;
    this.batteryWarning = batteryWarning;
    this.btnTest = btnTest;
    this.containerTrash = containerTrash;
    this.editName = editName;
    this.editVersion = editVersion;
    this.progress = progress;
    this.signalIndicator = signalIndicator;
    this.switchAutoprotect = switchAutoprotect;
    this.switchLight = switchLight;
    this.switchSound = switchSound;
  }

  /**
   * Subclasses both store the value and mark it dirty. A null view model is accepted.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel);

  /**
   * Returns the stored value as is, possibly null.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSirenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when non-null, gives the inflated view its layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSirenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which hierarchy is inflated. The type argument only fixes
    // the return type.
    return ViewDataBinding.<FragmentDeviceSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_siren_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSirenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSirenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_siren_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating again.
   */
  public static FragmentDeviceSirenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSirenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_device_siren_layout.
    return (FragmentDeviceSirenLayoutBinding)bind(component, view, R.layout.fragment_device_siren_layout);
  }
}
