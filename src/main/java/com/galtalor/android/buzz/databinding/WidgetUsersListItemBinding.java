/*
 * Binds widget_users_list_item to one untyped viewModel variable and exposes no view fields. All
 * inflate overloads and bind end in ViewDataBinding for layout widget_users_list_item. The forms
 * that omit a component use DataBindingUtil.getDefaultComponent(). getViewModel returns the value
 * most recently given to setViewModel, which may be null.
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
 * What the data binding compiler generates for widget_users_list_item: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class WidgetUsersListItemBinding extends ViewDataBinding {
  /**
   * An Object type means the implementation's setVariable stores any value with no cast.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  protected WidgetUsersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent supplies only layout parameters; the row is not attached.
   */
  @NonNull
  public static WidgetUsersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUsersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetUsersListItemBinding>inflateInternal(inflater, R.layout.widget_users_list_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root starts with default layout parameters.
   */
  @NonNull
  public static WidgetUsersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUsersListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetUsersListItemBinding>inflateInternal(inflater, R.layout.widget_users_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from widget_users_list_item instead of inflating a new one.
   */
  public static WidgetUsersListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetUsersListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetUsersListItemBinding)bind(component, view, R.layout.widget_users_list_item);
  }
}
