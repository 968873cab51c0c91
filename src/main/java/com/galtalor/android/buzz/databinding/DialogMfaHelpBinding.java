/*
 * Gives typed access to the dialog_mfa_help layout, which exposes no child views and no variables,
 * only the root held by ViewDataBinding. Callers get an instance from the inflate overloads, which
 * all reach inflateInternal for that layout, or from bind on a root that is already inflated. The
 * short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class DialogMfaHelpBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged, and the subclass passes 0.
   */
  public DialogMfaHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMfaHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMfaHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMfaHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mfa_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMfaHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mfa_help, null, false, component);
  }

  public static DialogMfaHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMfaHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the dialog_mfa_help layout id, so view must be
    // that layout's root.
    return (DialogMfaHelpBinding)bind(component, view, R.layout.dialog_mfa_help);
  }
}
