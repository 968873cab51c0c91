/*
 * Declares the typed holder for the fragment_install_err_learn layout, exposing its title, body
 * text and two buttons as final fields. An instance comes either from inflating the layout with an
 * inflate overload or from bind on a view already inflated from that layout. The short overloads
 * add DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding. The subclass resolves each view and hands it to the constructor in
 * a fixed parameter order.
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

public abstract class FragmentInstallErrLearnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnQuit;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order is btnQuit, btnRetry, text, title, and the subclass must follow it when
   * passing mapped views, since both buttons share a type and a swap would compile.
   */
  public FragmentInstallErrLearnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnQuit, AppCompatButton btnRetry, TextView text,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.btnRetry = btnRetry;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static FragmentInstallErrLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallErrLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallErrLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallErrLearnBinding>inflateInternal(inflater, R.layout.fragment_install_err_learn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallErrLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallErrLearnBinding>inflateInternal(inflater, R.layout.fragment_install_err_learn, null, false, component);
  }

  public static FragmentInstallErrLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallErrLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating; the view is expected to be the root of
    // this layout, and no new views are created.
    return (FragmentInstallErrLearnBinding)bind(component, view, R.layout.fragment_install_err_learn);
  }
}
