/*
 * Declares the binding type for R.layout.fragment_device_plug_layout. It holds final references to
 * the Wi-Fi container, text fields, battery and Wi-Fi indicators, information section cell,
 * charging image and progress bar. It also holds one DeviceSettingsFragmentViewModel variable.
 * getViewModel returns whatever mViewModel holds, which stays null until assigned; the abstract
 * setViewModel leaves storing and rebinding to a subclass. The static inflate and bind methods
 * create or attach instances for this layout.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class FragmentDevicePlugLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerChangeWifi;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final EditText editMAC;

  @NonNull
  public final EditText editSSID;

  @NonNull
  public final EditText editVersion;

  @NonNull
  public final BatteryIndicatorImageView indicatorBattery;

  @NonNull
  public final WifiIndicatorImageView indicatorSSID;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final ImageView picCharging;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  public DeviceSettingsFragmentViewModel mViewModel;

  /**
   * Views are stored in parameter order without null checks; _localFieldCount sizes the parent's
   * table of watched observables.
   */
  public FragmentDevicePlugLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerChangeWifi, TextView containerTrash,
      EditText editMAC, EditText editSSID, EditText editVersion,
      BatteryIndicatorImageView indicatorBattery, WifiIndicatorImageView indicatorSSID,
      SimpleTextCell informationTitleSection, ImageView picCharging, TextView powerText,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerChangeWifi = containerChangeWifi;
    this.containerTrash = containerTrash;
    this.editMAC = editMAC;
    this.editSSID = editSSID;
    this.editVersion = editVersion;
    this.indicatorBattery = indicatorBattery;
    this.indicatorSSID = indicatorSSID;
    this.informationTitleSection = informationTitleSection;
    this.picCharging = picCharging;
    this.powerText = powerText;
    this.progress = progress;
  }

  /**
   * Accepts null; updating the views from the new model is left to the implementing class.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

  /**
   * Returns the stored field directly, with no rebind or copy.
   */
  @Nullable
  public DeviceSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated tree is
   * added to root or only takes its layout parameters.
   */
  @NonNull
  public static FragmentDevicePlugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component, typed as Object, to ViewDataBinding.inflateInternal along with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentDevicePlugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicePlugLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_plug_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentDevicePlugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicePlugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicePlugLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_plug_layout, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout with the default component instead of inflating a
   * new one.
   */
  public static FragmentDevicePlugLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevicePlugLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id producing this binding type.
    return (FragmentDevicePlugLayoutBinding)bind(component, view, R.layout.fragment_device_plug_layout);
  }
}
