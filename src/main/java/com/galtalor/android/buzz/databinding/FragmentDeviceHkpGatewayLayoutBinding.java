/*
 * Exposes the fifteen id-bearing views of the gateway layout as final fields: battery indicator,
 * charging picture, power text, MAC editor, and the beep and siren volume spinners with their
 * labels. Callers get an instance from one of the static inflate or bind methods. Those either
 * inflate R.layout.fragment_device_hkp_gateway_layout through inflateInternal or wrap a view tree
 * that already exists. The library then builds the concrete subclass, which supplies the views to
 * the constructor. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceHkpGatewayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final ImageView deviceIllustration;

  @NonNull
  public final EditText editMac;

  @NonNull
  public final SimpleTextCell informationTitleSection;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout linearLayoutSiren;

  @NonNull
  public final ImageView picCharging;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SimpleTextCell soundBehaviorTitleSection;

  @NonNull
  public final Spinner spinnerBipVolume;

  @NonNull
  public final Spinner spinnerSirenVolume;

  @NonNull
  public final TextView textPower;

  @NonNull
  public final TextView txtBipLevel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSirenLevel;

  /**
   * The views are taken in alphabetical order of field name, beginning with batteryIndicator and
   * ending with txtSirenLevel, not in layout order. A subclass has to match this order exactly,
   * and because the fields are final they cannot be replaced after construction.
   */
  public FragmentDeviceHkpGatewayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryIndicatorImageView batteryIndicator, ImageView deviceIllustration,
      EditText editMac, SimpleTextCell informationTitleSection, TextView label,
      LinearLayout linearLayoutSiren, ImageView picCharging, ProgressBar progress,
      SimpleTextCell soundBehaviorTitleSection, Spinner spinnerBipVolume,
      Spinner spinnerSirenVolume, TextView textPower, TextView txtBipLevel, TextView txtName,
      TextView txtSirenLevel) {
    // The count of observable fields goes to the base class, which sizes its change tracking from
    // it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIndicator = batteryIndicator;
    this.deviceIllustration = deviceIllustration;
    this.editMac = editMac;
    this.informationTitleSection = informationTitleSection;
    this.label = label;
    this.linearLayoutSiren = linearLayoutSiren;
    this.picCharging = picCharging;
    this.progress = progress;
    this.soundBehaviorTitleSection = soundBehaviorTitleSection;
    this.spinnerBipVolume = spinnerBipVolume;
    this.spinnerSirenVolume = spinnerSirenVolume;
    this.textPower = textPower;
    this.txtBipLevel = txtBipLevel;
    this.txtName = txtName;
    this.txtSirenLevel = txtSirenLevel;
  }

  @NonNull
  public static FragmentDeviceHkpGatewayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent's layout parameters apply to
    // the inflated root without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpGatewayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed here by
    // the explicit type argument.
    return ViewDataBinding.<FragmentDeviceHkpGatewayLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_gateway_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHkpGatewayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent at all, the root view is neither attached nor given container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpGatewayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHkpGatewayLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_gateway_layout, null, false, component);
  }

  public static FragmentDeviceHkpGatewayLayoutBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpGatewayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind, keyed by the layout id, returns the general
    // binding type.
    return (FragmentDeviceHkpGatewayLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_gateway_layout);
  }
}
