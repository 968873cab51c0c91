/*
 * Holds the step-00 layout's next button, congratulation text and link text as final fields, plus
 * static ways to inflate or bind R.layout.fragment_install_plug_step00. The inflate overloads
 * without a component fill in DataBindingUtil's default and hand off to the overloads that call
 * inflateInternal. bind reuses an inflated view and casts the base result to this type. A subclass
 * constructor supplies the views after finding them in the tree.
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

public abstract class FragmentInstallPlugStep00Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView installCongrats;

  @NonNull
  public final TextView installLinkTxt;

  /**
   * installCongrats is an AppCompatTextView while installLinkTxt is a plain TextView, so each
   * field keeps the type its view was given.
   */
  public FragmentInstallPlugStep00Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatTextView installCongrats,
      TextView installLinkTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.installCongrats = installCongrats;
    this.installLinkTxt = installLinkTxt;
  }

  @NonNull
  public static FragmentInstallPlugStep00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in LayoutInflater, attachToRoot set to true adds the new view to root. False keeps it
    // detached but sized by root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugStep00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStep00Binding>inflateInternal(inflater, R.layout.fragment_install_plug_step00, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallPlugStep00Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugStep00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view gets no container layout parameters.
    return ViewDataBinding.<FragmentInstallPlugStep00Binding>inflateInternal(inflater, R.layout.fragment_install_plug_step00, null, false, component);
  }

  public static FragmentInstallPlugStep00Binding bind(@NonNull View view) {
    // Passes the default component on to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugStep00Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast only matches when the base bind returns a binding of this layout.
    return (FragmentInstallPlugStep00Binding)bind(component, view, R.layout.fragment_install_plug_step00);
  }
}
