/*
 * Abstract base for the discover-device page binding, holding the flexible header view and the
 * bound view model. Its static inflate and bind factories all target the
 * fragment_install_outdoorv2_discover_device layout through ViewDataBinding.inflateInternal or
 * bind. They fall back to DataBindingUtil's default component when none is given. The concrete
 * subclass provides setViewModel and applies the model to the header.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page010_DiscoverDeviceViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallOutdoorv2DiscoverDeviceBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass maps out of the layout.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Null until setViewModel runs, so getViewModel may return null early in the lifecycle.
   */
  @Bindable
  public Page010_DiscoverDeviceViewModel mViewModel;

  public FragmentInstallOutdoorv2DiscoverDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * Implementations keep the model and schedule a rebind, so the header is refreshed from the
   * model's nested header view model.
   */
  public abstract void setViewModel(@Nullable Page010_DiscoverDeviceViewModel viewModel);

  @Nullable
  public Page010_DiscoverDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. As with LayoutInflater, attachToRoot true adds the new
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a null component behaves the same as choosing none.
    return ViewDataBinding.<FragmentInstallOutdoorv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorv2_discover_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorv2DiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentInstallOutdoorv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorv2_discover_device, null, false, component);
  }

  public static FragmentInstallOutdoorv2DiscoverDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorv2DiscoverDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type, so the view must belong to the discover-device
    // layout.
    return (FragmentInstallOutdoorv2DiscoverDeviceBinding)bind(component, view, R.layout.fragment_install_outdoorv2_discover_device);
  }
}
