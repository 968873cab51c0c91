/*
 * Declares the typed holder for the fragment_install_err_timeout layout, exposing a retry button
 * and a text view. Callers create it by inflating the layout through an inflate overload or by
 * wrapping an inflated view with bind. The overloads without a component pass DataBindingUtil's
 * default one on to the deprecated overloads, which give ViewDataBinding the layout id. The
 * concrete subclass looks the two views up and passes them into the constructor.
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

public abstract class FragmentInstallErrTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView text;

  /**
   * The button comes before the text view in the parameter list, and the subclass passes its
   * mapped slots in that order.
   */
  public FragmentInstallErrTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRetry, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.text = text;
  }

  @NonNull
  public static FragmentInstallErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallErrTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_err_timeout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container
    // and is not attached to one.
    return ViewDataBinding.<FragmentInstallErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_err_timeout, null, false, component);
  }

  public static FragmentInstallErrTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallErrTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallErrTimeoutBinding)bind(component, view, R.layout.fragment_install_err_timeout);
  }
}
