/*
 * Exposes the views of the fragment_install_wifi_step2 layout as typed final fields, and offers
 * static ways to inflate that layout or attach to a view tree that is already inflated. Each
 * overload that takes no component fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes the layout id to ViewDataBinding's shared bind or
 * inflateInternal code and casts the result to this type. The fields are filled once in the
 * constructor and are final afterwards.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallWifiStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editSsid;

  @NonNull
  public final Spinner spinnerSecurity;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningLink;

  @NonNull
  public final TextView warningMessage;

  /**
   * The caller must supply the views already located, in this exact argument order;
   * _localFieldCount goes to ViewDataBinding unchanged, and the implementing class passes 0 here.
   */
  public FragmentInstallWifiStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, EditText editPassword, EditText editSsid, Spinner spinnerSecurity,
      TextView text, ImageView warningIcon, TextView warningLink, TextView warningMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editPassword = editPassword;
    this.editSsid = editSsid;
    this.spinnerSecurity = spinnerSecurity;
    this.text = text;
    this.warningIcon = warningIcon;
    this.warningLink = warningLink;
    this.warningMessage = warningMessage;
  }

  /**
   * For a tree that is already inflated; the view should be the root of
   * fragment_install_wifi_step2, because that layout id is what the shared bind code is told to
   * expect.
   */
  public static FragmentInstallWifiStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWifiStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the shared bind code built a binding for this layout; anything else would
    // throw ClassCastException here.
    return (FragmentInstallWifiStep2Binding)bind(component, view, R.layout.fragment_install_wifi_step2);
  }

  @NonNull
  public static FragmentInstallWifiStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWifiStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached; with true, it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWifiStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstallWifiStep2Binding)inflateInternal(inflater, R.layout.fragment_install_wifi_step2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWifiStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and attachToRoot false, so the inflated tree has no parent
    // and gets no parent-derived layout parameters.
    return (FragmentInstallWifiStep2Binding)inflateInternal(inflater, R.layout.fragment_install_wifi_step2, null, false, component);
  }
}
