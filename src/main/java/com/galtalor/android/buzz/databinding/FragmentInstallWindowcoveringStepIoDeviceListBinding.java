/*
 * Gives typed access to the IO-device-list layout. It holds that layout's FlexibleHeader view in
 * animatedHeaderContentTemplate and the Page040_IODeviceListViewModel bound to it. The inflate and
 * bind factories all resolve the single id
 * R.layout.fragment_install_windowcovering_step_io_device_list and cast to this type. Assigning
 * the view model goes through the abstract setViewModel, which the subclass implements to mark the
 * binding dirty, while getViewModel just reads the field.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page040_IODeviceListViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallWindowcoveringStepIoDeviceListBinding extends ViewDataBinding {
  /**
   * Despite the field name, its type is FlexibleHeader, and the subclass fills it with the
   * FlexibleHeader mapped from the layout.
   */
  @NonNull
  public final FlexibleHeader animatedHeaderContentTemplate;

  /**
   * Stays null until setViewModel is called; reading it does not trigger binding.
   */
  @Bindable
  public Page040_IODeviceListViewModel mViewModel;

  /**
   * Receives the header found by the subclass and the count of watched observable fields, zero for
   * this layout.
   */
  public FragmentInstallWindowcoveringStepIoDeviceListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FlexibleHeader animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page040_IODeviceListViewModel viewModel);

  @Nullable
  public Page040_IODeviceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepIoDeviceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepIoDeviceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepIoDeviceListBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_io_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepIoDeviceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the same as passing null and false to the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepIoDeviceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepIoDeviceListBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_io_device_list, null, false, component);
  }

  public static FragmentInstallWindowcoveringStepIoDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepIoDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id drives the lookup, so the cast succeeds only on a view inflated from this
    // layout.
    return (FragmentInstallWindowcoveringStepIoDeviceListBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_io_device_list);
  }
}
