/*
 * Declares the binding for the LED check layout, exposing its no and yes buttons and an
 * illustration image; it has no bindable variable. The inflate and bind helpers use the default
 * binding component and forward to deprecated overloads that pass this layout id to
 * ViewDataBinding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallSocDiag220CheckLedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageView illustration;

  /**
   * The subclass supplies the views found in the layout in the order no, yes, illustration.
   */
  public FragmentInstallSocDiag220CheckLedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnYes, ImageView illustration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.illustration = illustration;
  }

  /**
   * Forwards using the default component.
   */
  @NonNull
  public static FragmentInstallSocDiag220CheckLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocDiag220CheckLedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static FragmentInstallSocDiag220CheckLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocDiag220CheckLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentInstallSocDiag220CheckLedBinding>inflateInternal(inflater, R.layout.fragment_install_soc_diag220_check_led, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocDiag220CheckLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<FragmentInstallSocDiag220CheckLedBinding>inflateInternal(inflater, R.layout.fragment_install_soc_diag220_check_led, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocDiag220CheckLedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base class bind is cast to this binding type.
    return (FragmentInstallSocDiag220CheckLedBinding)bind(component, view, R.layout.fragment_install_soc_diag220_check_led);
  }
}
