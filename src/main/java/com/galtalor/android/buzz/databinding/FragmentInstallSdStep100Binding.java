/*
 * Holds two buttons, a text view and a title view from the step-100 layout, plus static inflate
 * and bind entry points. The non-deprecated entry points add the default component and forward to
 * deprecated overloads. Those overloads pass this layout's id to ViewDataBinding and cast the
 * result. The constructor stores each view it receives in a final field, so the references never
 * change after creation.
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

public abstract class FragmentInstallSdStep100Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * btnHelp and btnRetry share a type, so the subclass must keep this order; swapped arguments
   * would still compile.
   */
  public FragmentInstallSdStep100Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnHelp, AppCompatButton btnRetry, TextView text,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnRetry = btnRetry;
    this.text = text;
    this.title = title;
  }

  public static FragmentInstallSdStep100Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStep100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStep100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStep100Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for this layout id.
    return (FragmentInstallSdStep100Binding)bind(component, view, R.layout.fragment_install_sd_step100);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStep100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstallSdStep100Binding)inflateInternal(inflater, R.layout.fragment_install_sd_step100, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSdStep100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching mean the root view comes back detached, with no layout
    // parameters from a container.
    return (FragmentInstallSdStep100Binding)inflateInternal(inflater, R.layout.fragment_install_sd_step100, null, false, component);
  }
}
