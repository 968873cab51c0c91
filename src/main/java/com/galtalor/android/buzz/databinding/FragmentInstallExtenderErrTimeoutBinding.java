/*
 * Declares the typed holder for the fragment_install_extender_err_timeout layout, exposing a
 * title, two text views, and help and retry buttons. An instance is built by inflating the layout
 * with an inflate overload or by wrapping an already inflated view with bind. The overloads that
 * take no component supply DataBindingUtil's default and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. The concrete subclass resolves the five views and
 * passes them to the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallExtenderErrTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters run btnHelp, btnRetry, text, text2, title. The subclass must pass its mapped views
   * in exactly this order, since same-typed parameters are not told apart by the compiler.
   */
  public FragmentInstallExtenderErrTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnHelp, AppCompatButton btnRetry, TextView text,
      TextView text2, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnRetry = btnRetry;
    this.text = text;
    this.text2 = text2;
    this.title = title;
  }

  @NonNull
  public static FragmentInstallExtenderErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallExtenderErrTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallExtenderErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root; if false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentInstallExtenderErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_extender_err_timeout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallExtenderErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallExtenderErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_extender_err_timeout, null, false, component);
  }

  public static FragmentInstallExtenderErrTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallExtenderErrTimeoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallExtenderErrTimeoutBinding)bind(component, view, R.layout.fragment_install_extender_err_timeout);
  }
}
