/*
 * Exposes the next button and the install link text view of the fragment_install_plug_change_wifi
 * layout as final fields. It declares no view model, so it only finds views. The inflate and bind
 * overloads either inflate this layout or attach to an existing view of it, using
 * DataBindingUtil's default component when none is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugChangeWifiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView installLinkTxt;

  /**
   * The subclass supplies btnNext from slot 1 and installLinkTxt from slot 2 of its lookup array.
   */
  public FragmentInstallPlugChangeWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, TextView installLinkTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.installLinkTxt = installLinkTxt;
  }

  /**
   * With attachToRoot false, root is consulted only for layout params, and the inflated root is
   * returned unattached.
   */
  @NonNull
  public static FragmentInstallPlugChangeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugChangeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugChangeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugChangeWifiBinding>inflateInternal(inflater, R.layout.fragment_install_plug_change_wifi, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallPlugChangeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugChangeWifiBinding>inflateInternal(inflater, R.layout.fragment_install_plug_change_wifi, null, false, component);
  }

  /**
   * Looks up the binding for an existing view of this layout using the default component.
   */
  public static FragmentInstallPlugChangeWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugChangeWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPlugChangeWifiBinding)bind(component, view, R.layout.fragment_install_plug_change_wifi);
  }
}
