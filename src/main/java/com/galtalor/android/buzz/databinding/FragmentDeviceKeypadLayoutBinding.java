/*
 * Declares the typed view holder for the keypad device settings layout: one final field per
 * exposed view, each set once from the constructor, plus a bindable view model slot. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_device_keypad_layout, passing DataBindingUtil's default component when the
 * caller gives none. A subclass supplies setViewModel and the work of copying view model values
 * into these views.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCell;

/**
 * Abstract, so every instance is a subclass obtained through the inflate and bind factories below
 * rather than built directly by callers.
 */
public abstract class FragmentDeviceKeypadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final ImageView batteryWarning;

  @NonNull
  public final SimpleTextCell behaviourTitleSection;

  @NonNull
  public final TitlePendingCell containerKeypad;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final SimpleTextCell detectionTitleSection;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editVersion;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SimpleTextCell securityTitleSection;

  @NonNull
  public final SignalIndicatorImageView signalIndicator;

  /**
   * Returned by getViewModel; the subclass's setViewModel writes it and then marks the views dirty
   * and requests a rebind, so assigning the field directly leaves the views unrefreshed.
   */
  @Bindable
  public DeviceSettingsKeypadFragmentViewModel mViewModel;

  /**
   * _localFieldCount sets how many observables the binding can watch at once, and the keypad
   * subclass passes 5; the views arrive already resolved from the inflated hierarchy and are
   * stored as given.
   */
  public FragmentDeviceKeypadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryIndicatorImageView batteryIndicator, ImageView batteryWarning,
      SimpleTextCell behaviourTitleSection, TitlePendingCell containerKeypad,
      TextView containerTrash, SimpleTextCell detectionTitleSection, EditText editName,
      EditText editVersion, SimpleTextCell informationTitleSection, ProgressBar progress,
      SimpleTextCell securityTitleSection, SignalIndicatorImageView signalIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIndicator = batteryIndicator;
    this.batteryWarning = batteryWarning;
    this.behaviourTitleSection = behaviourTitleSection;
    this.containerKeypad = containerKeypad;
    this.containerTrash = containerTrash;
    this.detectionTitleSection = detectionTitleSection;
    this.editName = editName;
    this.editVersion = editVersion;
    this.informationTitleSection = informationTitleSection;
    this.progress = progress;
    this.securityTitleSection = securityTitleSection;
    this.signalIndicator = signalIndicator;
  }

  /**
   * Null is allowed; the subclass then binds empty or default values on its next refresh instead
   * of reading from a view model.
   */
  public abstract void setViewModel(
      @Nullable DeviceSettingsKeypadFragmentViewModel viewModel);

  @Nullable
  public DeviceSettingsKeypadFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentDeviceKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads reach these two by passing
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceKeypadLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_keypad_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentDeviceKeypadLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_keypad_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentDeviceKeypadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceKeypadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceKeypadLayoutBinding)bind(component, view, R.layout.fragment_device_keypad_layout);
  }
}
