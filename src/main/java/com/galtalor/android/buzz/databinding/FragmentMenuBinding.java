/*
 * Typed binding for the fragment_menu layout. It holds the menu RecyclerView and a nullable
 * MenuFragmentViewModel. Its static factories either inflate the layout or attach to an inflated
 * root, then return the binding typed as this class. The concrete subclass tracks dirty state and
 * schedules refreshes after setViewModel.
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
 * What the data binding compiler generates for fragment_menu: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * Taken from the view with id menu_recycler_view during construction, and final after that.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRecyclerView;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragmentViewModel mViewModel;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView menuRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecyclerView = menuRecyclerView;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False leaves it detached, with root, if
    // non-null, giving layout parameters.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_menu inflation. The cast relies on the lookup
    // matching this layout.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
