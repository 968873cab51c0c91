/*
 * Holds the retry button, illustration image and text view of the
 * fragment_install_plug_diag_update_plug layout as final fields, with no bound variables. Two
 * inflate overloads add DataBindingUtil's default component and pass to the two deprecated forms,
 * which call ViewDataBinding.inflateInternal with this layout id. bind reuses an existing view of
 * the layout instead of inflating.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugDiagUpdatePlugBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView textView2;

  /**
   * Each view argument is stored as given; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public FragmentInstallPlugDiagUpdatePlugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRetry, ImageView illustration, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.illustration = illustration;
    this.textView2 = textView2;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static FragmentInstallPlugDiagUpdatePlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugDiagUpdatePlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugDiagUpdatePlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugDiagUpdatePlugBinding>inflateInternal(inflater, R.layout.fragment_install_plug_diag_update_plug, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned detached from any ViewGroup.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallPlugDiagUpdatePlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugDiagUpdatePlugBinding>inflateInternal(inflater, R.layout.fragment_install_plug_diag_update_plug, null, false, component);
  }

  public static FragmentInstallPlugDiagUpdatePlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static FragmentInstallPlugDiagUpdatePlugBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPlugDiagUpdatePlugBinding)bind(component, view, R.layout.fragment_install_plug_diag_update_plug);
  }
}
