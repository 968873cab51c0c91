/*
 * Declares the typed contract for the fragment_install_tagv2_discover_device layout: a
 * FlexibleHeader view and a bindable Page001_DiscoverDeviceViewModel. A concrete subclass supplies
 * setViewModel and hands the header view to the protected constructor. getViewModel reads back the
 * mViewModel field. The static inflate and bind overloads end in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_install_tagv2_discover_device, and they use the
 * default binding component unless one is passed in.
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
 * What the data binding compiler generates for fragment_install_tagv2_discover_device: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallTagv2DiscoverDeviceBinding extends ViewDataBinding {
  /**
   * Unlike the calibration and close layouts, this layout exposes a FlexibleHeader view, not
   * ContentButtons.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader flexibleHeaderTemplate;

  /**
   * Bindable, so updates can be announced under BR.viewModel. It holds null until a view model is
   * set.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.tagv2.pages.Page001_DiscoverDeviceViewModel mViewModel;

  /**
   * Stores the header view that the subclass found. The field is final, so it stays fixed for the
   * life of the binding.
   */
  protected FragmentInstallTagv2DiscoverDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.tagv2.pages.Page001_DiscoverDeviceViewModel viewModel);

  /**
   * Returns null while no view model has been assigned.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.installation.tagv2.pages.Page001_DiscoverDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallTagv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked Deprecated; the others pass
   * DataBindingUtil.getDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallTagv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallTagv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_discover_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallTagv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallTagv2DiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<FragmentInstallTagv2DiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_tagv2_discover_device, null, false, component);
  }

  public static FragmentInstallTagv2DiscoverDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallTagv2DiscoverDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under this layout id to this type.
    return (FragmentInstallTagv2DiscoverDeviceBinding)bind(component, view, R.layout.fragment_install_tagv2_discover_device);
  }
}
