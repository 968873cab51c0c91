/*
 * Gives typed access to the fragment_install_pirv2_discover_device layout: the FlexibleHeader view
 * plus the Page001_DiscoverDeviceViewModel variable it is bound to. Instances come from the static
 * inflate and bind factories, which default to DataBindingUtil's component and route through
 * ViewDataBinding with this layout id. The view model is supplied afterwards through the abstract
 * setViewModel.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page001_DiscoverDeviceViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallPirv2DiscoverDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  public Page001_DiscoverDeviceViewModel mViewModel;

  /**
   * Receives the single FlexibleHeader view found in the inflated layout; no other views are
   * exposed.
   */
  public FragmentInstallPirv2DiscoverDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page001_DiscoverDeviceViewModel viewModel);

  @Nullable
  public Page001_DiscoverDeviceViewModel getViewModel() {
    // Null until a view model has been stored.
    return mViewModel;
  }

  public static FragmentInstallPirv2DiscoverDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent or only takes its layout
    // params from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2DiscoverDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2DiscoverDeviceBinding)bind(component, view, R.layout.fragment_install_pirv2_discover_device);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentInstallPirv2DiscoverDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_pirv2_discover_device, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInstallPirv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root is detached.
    return (FragmentInstallPirv2DiscoverDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_pirv2_discover_device, null, false, component);
  }
}
