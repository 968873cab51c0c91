/*
 * Turns the dialog_email_already_exists layout into a DialogEmailAlreadyExistsBinding, either by
 * inflating R.layout.dialog_email_already_exists or by attaching to a view already inflated from
 * it, and holds its single viewModel variable. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. mViewModel changes only through the subclass's setViewModel;
 * getViewModel returns the last stored value, or null before any.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for dialog_email_already_exists: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class DialogEmailAlreadyExistsBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mViewModel;

  protected DialogEmailAlreadyExistsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the value and requests a rebind, as
   * DialogEmailAlreadyExistsBindingImpl does.
   */
  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEmailAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEmailAlreadyExistsBinding>inflateInternal(inflater, R.layout.dialog_email_already_exists, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a parent and the caller
    // attaches it to a hierarchy itself.
    return ViewDataBinding.<DialogEmailAlreadyExistsBinding>inflateInternal(inflater, R.layout.dialog_email_already_exists, null, false, component);
  }

  public static DialogEmailAlreadyExistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailAlreadyExistsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_email_already_exists.
    return (DialogEmailAlreadyExistsBinding)bind(component, view, R.layout.dialog_email_already_exists);
  }
}
