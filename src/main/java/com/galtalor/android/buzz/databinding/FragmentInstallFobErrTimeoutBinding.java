/*
 * Holds typed references to the views of the fragment_install_fob_err_timeout layout, along with
 * the static ways to obtain them. The shorter inflate overloads and bind(View) fetch
 * DataBindingUtil's default component and forward to the overload that takes a component. Only
 * those component-taking overloads name the layout id. A new view tree goes through
 * ViewDataBinding.inflateInternal, and an existing view goes through ViewDataBinding.bind. The
 * concrete subclass returned by either path fills the final view fields once, in its constructor.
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

public abstract class FragmentInstallFobErrTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnQuit;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view fields are final and assigned only here, so a binding always refers to the views it
   * was created with. The root and field count go to ViewDataBinding unchanged.
   */
  public FragmentInstallFobErrTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnQuit, AppCompatButton btnRetry, TextView text,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.btnRetry = btnRetry;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static FragmentInstallFobErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so whatever DataBindingUtil holds at that
    // moment is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobErrTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_fob_err_timeout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, and LayoutInflater then
    // builds no layout params from a parent.
    return ViewDataBinding.<FragmentInstallFobErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_fob_err_timeout, null, false, component);
  }

  public static FragmentInstallFobErrTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobErrTimeoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls the static ViewDataBinding.bind, whose declared return type is the base class,
    // hence the cast to this type.
    return (FragmentInstallFobErrTimeoutBinding)bind(component, view, R.layout.fragment_install_fob_err_timeout);
  }
}
