/*
 * Gives typed access to the discover-devices layout. It holds that layout's AnimatedHeaderContent
 * view and the Page030_DiscoverDevicesViewModel bound to it. Each static factory inflates or binds
 * against the single id R.layout.fragment_install_windowcovering_step_discover_devices and casts
 * the result to this type. The view model changes only through the abstract setViewModel, whose
 * subclass implementation schedules the rebind, while getViewModel returns the stored field
 * without side effects.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page030_DiscoverDevicesViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallWindowcoveringStepDiscoverDevicesBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Null until setViewModel stores a value, and a stored null is also allowed.
   */
  @Bindable
  public Page030_DiscoverDevicesViewModel mViewModel;

  /**
   * The header view arrives already located by the subclass; _localFieldCount is the number of
   * observable fields it watches, which is zero here.
   */
  public FragmentInstallWindowcoveringStepDiscoverDevicesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page030_DiscoverDevicesViewModel viewModel);

  @Nullable
  public Page030_DiscoverDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component from DataBindingUtil before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepDiscoverDevicesBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_discover_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, equivalent to passing null and false to the
    // four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepDiscoverDevicesBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_discover_devices, null, false, component);
  }

  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepDiscoverDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolved by the layout id, so the cast is valid only for a view inflated from the
    // discover-devices layout.
    return (FragmentInstallWindowcoveringStepDiscoverDevicesBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_discover_devices);
  }
}
