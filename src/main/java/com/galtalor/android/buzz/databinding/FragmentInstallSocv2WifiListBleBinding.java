/*
 * Binds the wifi list layout, fragment_install_socv2_wifi_list_ble, to a
 * Page030_WifiListBleViewModel. It keeps a final reference to the layout's JalsaDex view and the
 * last view model set. The two short inflate overloads and the one-argument bind supply
 * DataBindingUtil's default component and delegate to the longer forms. Those forms pass this
 * layout's id to the data binding library, which returns the concrete subclass. That subclass
 * implements setViewModel and does the actual view updates.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page030_WifiListBleViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

public abstract class FragmentInstallSocv2WifiListBleBinding extends ViewDataBinding {
  @NonNull
  public final JalsaDex jalsaDexTemplate;

  /**
   * Written only by the subclass's setViewModel and read when it rebinds, so it stays null until a
   * view model is set.
   */
  @Bindable
  public Page030_WifiListBleViewModel mViewModel;

  /**
   * The local field count is forwarded to ViewDataBinding, and the JalsaDex view must already be
   * located in the inflated layout.
   */
  public FragmentInstallSocv2WifiListBleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JalsaDex jalsaDexTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDexTemplate = jalsaDexTemplate;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable Page030_WifiListBleViewModel viewModel);

  @Nullable
  public Page030_WifiListBleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2WifiListBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2WifiListBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallSocv2WifiListBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2WifiListBleBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_wifi_list_ble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2WifiListBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentInstallSocv2WifiListBleBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_wifi_list_ble, null, false, component);
  }

  public static FragmentInstallSocv2WifiListBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2WifiListBleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (FragmentInstallSocv2WifiListBleBinding)bind(component, view, R.layout.fragment_install_socv2_wifi_list_ble);
  }
}
