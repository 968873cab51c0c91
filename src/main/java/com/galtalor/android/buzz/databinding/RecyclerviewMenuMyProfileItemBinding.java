/*
 * Declares the binding type for the my-profile menu row and the ways to obtain one. The inflate
 * overloads create the row from R.layout.recyclerview_menu_my_profile_item, and bind wraps a view
 * of that layout that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * The concrete subclass supplies setViewModel, while this type keeps the model in mViewModel for
 * getViewModel.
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
 * What the data binding compiler generates for recyclerview_menu_my_profile_item: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewMenuMyProfileItemBinding extends ViewDataBinding {
  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.home.menu.MenuProfileRowModel mViewModel;

  protected RecyclerviewMenuMyProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.home.menu.MenuProfileRowModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.home.menu.MenuProfileRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewMenuMyProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This form is the one to use when inflating into a parent. The parent's layout params apply,
    // and attachToRoot decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewMenuMyProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, and returns the
    // binding created for the new view.
    return ViewDataBinding.<RecyclerviewMenuMyProfileItemBinding>inflateInternal(inflater, R.layout.recyclerview_menu_my_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewMenuMyProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewMenuMyProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and attach false returns a detached row, with no parent layout params
    // applied.
    return ViewDataBinding.<RecyclerviewMenuMyProfileItemBinding>inflateInternal(inflater, R.layout.recyclerview_menu_my_profile_item, null, false, component);
  }

  public static RecyclerviewMenuMyProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewMenuMyProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout. ViewDataBinding.bind resolves the
    // binding class from the layout id passed here.
    return (RecyclerviewMenuMyProfileItemBinding)bind(component, view, R.layout.recyclerview_menu_my_profile_item);
  }
}
