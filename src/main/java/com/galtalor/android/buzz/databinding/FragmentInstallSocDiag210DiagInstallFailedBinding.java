/*
 * Declares the binding for the install-failed diagnostic layout, exposing its help and retry
 * buttons as fields; it has no bindable variable. Static inflate and bind helpers use the default
 * binding component and forward to deprecated overloads that call ViewDataBinding with this layout
 * id, which returns the concrete binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallSocDiag210DiagInstallFailedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * The subclass passes the buttons it found in the layout, in the order help then retry.
   */
  public FragmentInstallSocDiag210DiagInstallFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnHelp, AppCompatButton btnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnRetry = btnRetry;
  }

  /**
   * Same as the four-argument overload, using the default component.
   */
  @NonNull
  public static FragmentInstallSocDiag210DiagInstallFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocDiag210DiagInstallFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static FragmentInstallSocDiag210DiagInstallFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocDiag210DiagInstallFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentInstallSocDiag210DiagInstallFailedBinding>inflateInternal(inflater, R.layout.fragment_install_soc_diag210_diag_install_failed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocDiag210DiagInstallFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached.
    return ViewDataBinding.<FragmentInstallSocDiag210DiagInstallFailedBinding>inflateInternal(inflater, R.layout.fragment_install_soc_diag210_diag_install_failed, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocDiag210DiagInstallFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result to this type.
    return (FragmentInstallSocDiag210DiagInstallFailedBinding)bind(component, view, R.layout.fragment_install_soc_diag210_diag_install_failed);
  }
}
