/*
 * Gives typed access to the BLE scan step layout: an AnimatedHeaderContent view in a final field,
 * and a nullable Page011_ScanBLEViewModel variable. Each factory routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_install_link_2_plus_step_scan_ble, then casts the result to this type. A
 * caller first gets an instance from a factory and then supplies the view model through
 * setViewModel, which the subclass implements; getViewModel reads back what was stored.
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
 * What the data binding compiler generates for fragment_install_link_2_plus_step_scan_ble: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallLink2PlusStepScanBleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps; final, so it cannot be swapped
   * later.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent animatedHeaderContentTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.link2plus.pages.Page011_ScanBLEViewModel mViewModel;

  protected FragmentInstallLink2PlusStepScanBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  /**
   * The subclass's version also flags the binding dirty and requests a rebind; without that, the
   * header would never receive the view model.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page011_ScanBLEViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.link2plus.pages.Page011_ScanBLEViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default DataBindingComponent; with attachToRoot false the parent is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentInstallLink2PlusStepScanBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the caller's component, possibly null, along with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusStepScanBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepScanBleBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_scan_ble, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, with the default component.
   */
  @NonNull
  public static FragmentInstallLink2PlusStepScanBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusStepScanBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepScanBleBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_scan_ble, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the returned binding is cast to this type.
   */
  public static FragmentInstallLink2PlusStepScanBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepScanBleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallLink2PlusStepScanBleBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_scan_ble);
  }
}
