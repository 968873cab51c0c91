/*
 * Gives typed access to the password-reset layout: an email field, a validate button and a
 * ProgressWheel loader. It also provides static factories that inflate fragment_reset_password or
 * bind an existing view of it. No bindable variable is declared. The subclass passes the views
 * taken from its bindings array, and each factory falls back to DataBindingUtil's default
 * component when none is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final ProgressWheel btnValidateLoader;

  @NonNull
  public final EditText editEmail;

  /**
   * Parameters are positional; the subclass passes btnValidate from slot 2, btnValidateLoader from
   * slot 3 and editEmail from slot 1.
   */
  public FragmentResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnValidate, ProgressWheel btnValidateLoader,
      EditText editEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidate = btnValidate;
    this.btnValidateLoader = btnValidateLoader;
    this.editEmail = editEmail;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal for R.layout.fragment_reset_password.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the result unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from fragment_reset_password.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
