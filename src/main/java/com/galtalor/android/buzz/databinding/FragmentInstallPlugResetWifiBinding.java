/*
 * Gives typed access to the reset-wifi layout's next button and link text, with static methods to
 * inflate R.layout.fragment_install_plug_reset_wifi or bind an existing view of it. The shorter
 * inflate and bind overloads pass DataBindingUtil's default component to the longer ones. Those
 * call inflateInternal or the base bind, which returns the binding object. The two view fields are
 * final and are set only in the constructor.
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

public abstract class FragmentInstallPlugResetWifiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView installLinkTxt;

  /**
   * The base class gets the component, the root and the observed-field count. The two views are
   * then kept as they were handed in.
   */
  public FragmentInstallPlugResetWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, TextView installLinkTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.installLinkTxt = installLinkTxt;
  }

  @NonNull
  public static FragmentInstallPlugResetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root as its child. Otherwise root
    // only sizes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugResetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugResetWifiBinding>inflateInternal(inflater, R.layout.fragment_install_plug_reset_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallPlugResetWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is the same as passing null and false to the four-argument
    // form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugResetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugResetWifiBinding>inflateInternal(inflater, R.layout.fragment_install_plug_reset_wifi, null, false, component);
  }

  public static FragmentInstallPlugResetWifiBinding bind(@NonNull View view) {
    // Uses the default component, so a caller that needs no custom component can skip the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugResetWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout and so carries a binding of this type.
    return (FragmentInstallPlugResetWifiBinding)bind(component, view, R.layout.fragment_install_plug_reset_wifi);
  }
}
