/*
 * Binding for the widget_users_list layout, exposing a title container, a title text, a
 * RecyclerView for the list and a TextView for the empty state. The bind overloads attach to an
 * existing widget_users_list view tree. The inflate overloads create one through
 * ViewDataBinding.inflateInternal. Entry points without a component supply
 * DataBindingUtil.getDefaultComponent(). The class only holds view references, and filling the
 * RecyclerView or choosing between it and the empty-state text happens outside this binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;

public abstract class WidgetUsersListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final RecyclerView listUsers;

  @NonNull
  public final TextView userslistNoUsers;

  @NonNull
  public final AppCompatTextView userslistTitle;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores the four
   * views. The subclass must pass them in this order; containerTitle is its slot 0.
   */
  public WidgetUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerTitle, RecyclerView listUsers, TextView userslistNoUsers,
      AppCompatTextView userslistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTitle = containerTitle;
    this.listUsers = listUsers;
    this.userslistNoUsers = userslistNoUsers;
    this.userslistTitle = userslistTitle;
  }

  public static WidgetUsersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetUsersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to WidgetUsersListBinding needs the view to come from widget_users_list.
    return (WidgetUsersListBinding)bind(component, view, R.layout.widget_users_list);
  }

  @Deprecated
  @NonNull
  public static WidgetUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, the view is added to root only when attachToRoot is true.
    return (WidgetUsersListBinding)inflateInternal(inflater, R.layout.widget_users_list, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout parameters.
    return (WidgetUsersListBinding)inflateInternal(inflater, R.layout.widget_users_list, null, false, component);
  }
}
