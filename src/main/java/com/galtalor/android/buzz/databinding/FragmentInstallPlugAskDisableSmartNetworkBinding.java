/*
 * Gives typed access to the two buttons and two text views of the
 * fragment_install_plug_ask_disable_smart_network layout. No variables are declared, so the
 * binding only locates views and has no setters. The inflate overloads and bind either create the
 * view tree or attach to an existing one, all ending in ViewDataBinding with this layout id.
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

public abstract class FragmentInstallPlugAskDisableSmartNetworkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnParameter;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  /**
   * Fields are assigned in parameter order. The subclass fills them from its lookup array, with
   * btnNext taken from slot 4 and btnParameter from slot 3.
   */
  public FragmentInstallPlugAskDisableSmartNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatButton btnParameter,
      TextView text1, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnParameter = btnParameter;
    this.text1 = text1;
    this.text3 = text3;
  }

  /**
   * Delegates with DataBindingUtil's default component; when attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentInstallPlugAskDisableSmartNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugAskDisableSmartNetworkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugAskDisableSmartNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugAskDisableSmartNetworkBinding>inflateInternal(inflater, R.layout.fragment_install_plug_ask_disable_smart_network, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root stays detached.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallPlugAskDisableSmartNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugAskDisableSmartNetworkBinding>inflateInternal(inflater, R.layout.fragment_install_plug_ask_disable_smart_network, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout; the cast in the two-argument form expects
   * the binding for this layout id.
   */
  public static FragmentInstallPlugAskDisableSmartNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugAskDisableSmartNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPlugAskDisableSmartNetworkBinding)bind(component, view, R.layout.fragment_install_plug_ask_disable_smart_network);
  }
}
