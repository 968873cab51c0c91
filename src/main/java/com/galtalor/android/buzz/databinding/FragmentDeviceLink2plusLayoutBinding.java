/*
 * Declares the typed view holder for the Link2plus device settings layout: one final field per
 * exposed view, set once from the constructor arguments, and a bindable view model slot whose
 * setter a subclass provides. Every inflate and bind factory resolves through ViewDataBinding with
 * R.layout.fragment_device_link2plus_layout, supplying DataBindingUtil's default component when
 * none is given. Callers reach the views through these fields and hand the screen its model
 * through setViewModel.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragmentViewModel;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.title.TitleCell;

/**
 * Abstract, so instances come only from the inflate and bind factories, each of which yields a
 * subclass for this layout.
 */
public abstract class FragmentDeviceLink2plusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryCharging;

  @NonNull
  public final BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final TitleCell cellAdvanced;

  @NonNull
  public final LinearLayout containerChangeWifi;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final SimpleTextCell detectionTitleSection;

  @NonNull
  public final EditText editSSID;

  @NonNull
  public final EditText editVersion;

  @NonNull
  public final EditText gsmAntenna;

  @NonNull
  public final WifiIndicatorImageView indicatorSSID;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ProgressBar progress;

  /**
   * Backs getViewModel; writes should go through the subclass's setViewModel, which is what
   * schedules the views to refresh.
   */
  @Bindable
  public DeviceSettingsLink2PlusFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch; the
   * thirteen views are stored exactly as resolved from the inflated hierarchy.
   */
  public FragmentDeviceLink2plusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView batteryCharging, BatteryIndicatorImageView batteryIndicator,
      TitleCell cellAdvanced, LinearLayout containerChangeWifi, TextView containerTrash,
      SimpleTextCell detectionTitleSection, EditText editSSID, EditText editVersion,
      EditText gsmAntenna, WifiIndicatorImageView indicatorSSID,
      SimpleTextCell informationTitleSection, EditText nameEditText, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryCharging = batteryCharging;
    this.batteryIndicator = batteryIndicator;
    this.cellAdvanced = cellAdvanced;
    this.containerChangeWifi = containerChangeWifi;
    this.containerTrash = containerTrash;
    this.detectionTitleSection = detectionTitleSection;
    this.editSSID = editSSID;
    this.editVersion = editVersion;
    this.gsmAntenna = gsmAntenna;
    this.indicatorSSID = indicatorSSID;
    this.informationTitleSection = informationTitleSection;
    this.nameEditText = nameEditText;
    this.progress = progress;
  }

  /**
   * Null is accepted, leaving the subclass to bind without a model on its next refresh.
   */
  public abstract void setViewModel(
      @Nullable DeviceSettingsLink2PlusFragmentViewModel viewModel);

  @Nullable
  public DeviceSettingsLink2PlusFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * view to a parent.
   */
  @NonNull
  public static FragmentDeviceLink2plusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the default component, so the root view carries no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentDeviceLink2plusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the non-deprecated overloads call in with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceLink2plusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceLink2plusLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_link2plus_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceLink2plusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same parentless inflation as the single-argument overload.
    return ViewDataBinding.<FragmentDeviceLink2plusLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_link2plus_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout rather than inflating a new
   * hierarchy.
   */
  public static FragmentDeviceLink2plusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceLink2plusLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up the binding for this layout id and the result is cast to this
    // type.
    return (FragmentDeviceLink2plusLayoutBinding)bind(component, view, R.layout.fragment_device_link2plus_layout);
  }
}
