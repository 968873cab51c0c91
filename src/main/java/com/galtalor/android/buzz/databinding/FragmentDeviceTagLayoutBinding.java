/*
 * Declares the binding for fragment_device_tag_layout: fifteen typed view fields, a bindable
 * DeviceSettingsFragmentViewModel, and the inflate and bind factories. The factories reach the
 * concrete subclass through ViewDataBinding using this layout id. That subclass resolves the views
 * and passes them to the constructor, which stores them. setViewModel stays abstract so the
 * subclass can mark its dirty flags and schedule a rebind. getViewModel returns the model last
 * stored, which may be null.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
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

public abstract class FragmentDeviceTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BatteryIndicatorImageView batteryIndicator;

  @NonNull
  public final ImageView batteryWarning;

  @NonNull
  public final SimpleTextCell behaviorTitleSection;

  @NonNull
  public final LinearLayout containerRecalib;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final LinearLayout containerTriggerSiren;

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
  public final SeekBar sensitivity;

  @NonNull
  public final SignalIndicatorImageView signalIndicator;

  @NonNull
  public final TextView textSupportType;

  @NonNull
  public final TextView txtSensitivityValue;

  /**
   * The subclass's rebind reads this value. Assign it through setViewModel: writing the public
   * field directly skips the dirty flag and the rebind, so the views would keep showing the old
   * data.
   */
  @Bindable
  public DeviceSettingsFragmentViewModel mViewModel;

  /**
   * The parameter order must match the subclass casts. The subclass passes 2 for _localFieldCount,
   * one slot each for the two observables it watches.
   */
  public FragmentDeviceTagLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryIndicatorImageView batteryIndicator, ImageView batteryWarning,
      SimpleTextCell behaviorTitleSection, LinearLayout containerRecalib, TextView containerTrash,
      LinearLayout containerTriggerSiren, SimpleTextCell detectionTitleSection, EditText editName,
      EditText editVersion, SimpleTextCell informationTitleSection, ProgressBar progress,
      SeekBar sensitivity, SignalIndicatorImageView signalIndicator, TextView textSupportType,
      TextView txtSensitivityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIndicator = batteryIndicator;
    this.batteryWarning = batteryWarning;
    this.behaviorTitleSection = behaviorTitleSection;
    this.containerRecalib = containerRecalib;
    this.containerTrash = containerTrash;
    this.containerTriggerSiren = containerTriggerSiren;
    this.detectionTitleSection = detectionTitleSection;
    this.editName = editName;
    this.editVersion = editVersion;
    this.informationTitleSection = informationTitleSection;
    this.progress = progress;
    this.sensitivity = sensitivity;
    this.signalIndicator = signalIndicator;
    this.textSupportType = textSupportType;
    this.txtSensitivityValue = txtSensitivityValue;
  }

  @NonNull
  public static FragmentDeviceTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, inflating into root and attaching only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type depends on R.layout.fragment_device_tag_layout being mapped to this
    // binding class.
    return ViewDataBinding.<FragmentDeviceTagLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no attach step.
    return ViewDataBinding.<FragmentDeviceTagLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_tag_layout, null, false, component);
  }

  public static FragmentDeviceTagLayoutBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTagLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_device_tag_layout.
    return (FragmentDeviceTagLayoutBinding)bind(component, view, R.layout.fragment_device_tag_layout);
  }

  @Nullable
  public DeviceSettingsFragmentViewModel getViewModel() {
    // This is null until setViewModel is called with a model, or again after it is called with
    // null.
    return mViewModel;
  }

  /**
   * Implementations have to store the model and request a rebind; otherwise the title cells, room
   * row and room name would keep the previous model's values.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel);
}
