/*
 * Abstract binding for the fragment_device_setting_trigger_soc layout that exposes its OK button,
 * its progress bar and a view model typed only as Object, so any value is accepted. The static
 * inflate and bind overloads resolve through ViewDataBinding using this layout's resource id. When
 * no component is given, they use DataBindingUtil's default component. A concrete subclass
 * supplies both views and implements setViewModel.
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
 * What the data binding compiler generates for fragment_device_setting_trigger_soc: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentDeviceSettingTriggerSocBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * Declared as Object, so callers of getViewModel must cast to whatever type they stored.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * Receives the button and progress bar in this fixed order from the subclass that located them.
   */
  protected FragmentDeviceSettingTriggerSocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOk,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSettingTriggerSocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingTriggerSocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only contributes layout parameters to the
    // inflated view.
    return ViewDataBinding.<FragmentDeviceSettingTriggerSocBinding>inflateInternal(inflater, R.layout.fragment_device_setting_trigger_soc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingTriggerSocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingTriggerSocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentDeviceSettingTriggerSocBinding>inflateInternal(inflater, R.layout.fragment_device_setting_trigger_soc, null, false, component);
  }

  public static FragmentDeviceSettingTriggerSocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSettingTriggerSocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view whose layout is fragment_device_setting_trigger_soc.
    return (FragmentDeviceSettingTriggerSocBinding)bind(component, view, R.layout.fragment_device_setting_trigger_soc);
  }
}
