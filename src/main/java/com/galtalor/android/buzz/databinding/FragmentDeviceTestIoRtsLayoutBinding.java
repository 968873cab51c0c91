/*
 * Typed handle for the fragment_device_test_io_rts_layout layout: it exposes the inflated
 * ContentButtons view and holds the DeviceSettingsIoRtsTestViewModel that the concrete subclass
 * pushes into it. Callers get an instance through one of the inflate overloads or through bind on
 * an existing view, and every path ends in a data binding library call keyed by this layout
 * resource. After that, setViewModel stores the view model and schedules a rebind, and
 * getViewModel reads back the same field.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentDeviceTestIoRtsLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the library located in the inflated layout, so the
   * reference never changes for the binding's lifetime.
   */
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  /**
   * Stored by the subclass's setViewModel; it stays null until one is set, so getViewModel returns
   * null before that.
   */
  @Bindable
  public DeviceSettingsIoRtsTestViewModel mViewModel;

  public FragmentDeviceTestIoRtsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable DeviceSettingsIoRtsTestViewModel viewModel);

  @Nullable
  public DeviceSettingsIoRtsTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceTestIoRtsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component from DataBindingUtil, so each shorter overload ends
    // in the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceTestIoRtsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTestIoRtsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceTestIoRtsLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_test_io_rts_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTestIoRtsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentDeviceTestIoRtsLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_test_io_rts_layout, null, false, component);
  }

  public static FragmentDeviceTestIoRtsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTestIoRtsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout resource, so the view passed in must come from that
    // layout for the cast to hold.
    return (FragmentDeviceTestIoRtsLayoutBinding)bind(component, view, R.layout.fragment_device_test_io_rts_layout);
  }
}
