/*
 * Binds the wifi password layout, fragment_install_socv2_wifi_password_ble, to a
 * Page031_WifiPasswordBleViewModel. It keeps a final reference to the layout's JalsaDex view and
 * the view model most recently set. The inflate and bind overloads that take no component
 * substitute DataBindingUtil's default component and delegate to the full forms. The full forms
 * give this layout's id to the data binding library, which returns the concrete subclass. That
 * subclass implements setViewModel and performs the view updates.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page031_WifiPasswordBleViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

public abstract class FragmentInstallSocv2WifiPasswordBleBinding extends ViewDataBinding {
  @NonNull
  public final JalsaDex jalsaDexTemplate;

  /**
   * Set only by the subclass's setViewModel and read in its rebind, so it remains null until a
   * view model is supplied.
   */
  @Bindable
  public Page031_WifiPasswordBleViewModel mViewModel;

  /**
   * Passes the local field count up to ViewDataBinding, and keeps the JalsaDex view already found
   * in the inflated layout.
   */
  public FragmentInstallSocv2WifiPasswordBleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JalsaDex jalsaDexTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDexTemplate = jalsaDexTemplate;
  }

  /**
   * Implementations save the value, flag it dirty and queue a rebind, so views change on the
   * following binding pass and not during this call.
   */
  public abstract void setViewModel(@Nullable Page031_WifiPasswordBleViewModel viewModel);

  @Nullable
  public Page031_WifiPasswordBleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2WifiPasswordBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2WifiPasswordBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the view is added to root; when false, root only contributes layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallSocv2WifiPasswordBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2WifiPasswordBleBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_wifi_password_ble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2WifiPasswordBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the inflated view receives no parent layout parameters.
    return ViewDataBinding.<FragmentInstallSocv2WifiPasswordBleBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_wifi_password_ble, null, false, component);
  }

  public static FragmentInstallSocv2WifiPasswordBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2WifiPasswordBleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for view, and the result is cast to this
    // type.
    return (FragmentInstallSocv2WifiPasswordBleBinding)bind(component, view, R.layout.fragment_install_socv2_wifi_password_ble);
  }
}
