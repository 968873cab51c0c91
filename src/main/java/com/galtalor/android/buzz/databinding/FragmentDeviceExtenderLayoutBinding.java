/*
 * Declares the binding for the fragment_device_extender_layout layout. It exposes nine of its
 * views as final fields plus a bindable DeviceSettingsFragmentViewModel. The constructor only
 * stores views handed over by a subclass, which must also implement setViewModel. The static
 * inflate and bind methods all end in ViewDataBinding with
 * R.layout.fragment_device_extender_layout, using DataBindingUtil's default component when the
 * caller passes none.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceExtenderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editVersion;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final ImageView picCharging;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SignalIndicatorImageView signalIndicator;

  @NonNull
  public final TextView textPower;

  /**
   * Marked Bindable so a change can be announced under BR.viewModel with notifyPropertyChanged, as
   * the subclass's setViewModel does after assigning it.
   */
  @Bindable
  public DeviceSettingsFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register. The views are stored exactly as passed.
   */
  public FragmentDeviceExtenderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryIndicatorImageView batteryIndicator,
      TextView containerTrash, EditText editName, EditText editVersion,
      SimpleTextCell informationTitleSection, ImageView picCharging, ProgressBar progress,
      SignalIndicatorImageView signalIndicator, TextView textPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIndicator = batteryIndicator;
    this.containerTrash = containerTrash;
    this.editName = editName;
    this.editVersion = editVersion;
    this.informationTitleSection = informationTitleSection;
    this.picCharging = picCharging;
    this.progress = progress;
    this.signalIndicator = signalIndicator;
    this.textPower = textPower;
  }

  public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a view model.
   */
  @Nullable
  public DeviceSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the inflated tree is returned unattached and root only supplies its
   * layout parameters.
   */
  @NonNull
  public static FragmentDeviceExtenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceExtenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceExtenderLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_extender_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentDeviceExtenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceExtenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceExtenderLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_extender_layout, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_device_extender_layout; the cast in the two-argument
   * form assumes the lookup yields this binding type.
   */
  public static FragmentDeviceExtenderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceExtenderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceExtenderLayoutBinding)bind(component, view, R.layout.fragment_device_extender_layout);
  }
}
