/*
 * Declares the binding type for a menu row, whose single view is an IconTitleCell held in cell,
 * together with a MenuRowModel in mViewModel. The subclass supplies the cell through the
 * constructor and implements setViewModel, and getViewModel returns the stored model. All static
 * inflate and bind methods resolve to ViewDataBinding calls with the layout id
 * recyclerview_menu_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuRowModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class RecyclerviewMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final IconTitleCell cell;

  @Bindable
  public MenuRowModel mViewModel;

  public RecyclerviewMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public abstract void setViewModel(@Nullable MenuRowModel viewModel);

  @Nullable
  public MenuRowModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<RecyclerviewMenuItemBinding>inflateInternal(inflater, R.layout.recyclerview_menu_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent or attaching, leaving placement to the caller.
    return ViewDataBinding.<RecyclerviewMenuItemBinding>inflateInternal(inflater, R.layout.recyclerview_menu_item, null, false, bindingComponent);
  }

  public static RecyclerviewMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewMenuItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class is built for, or fetched from, the given view.
    return (RecyclerviewMenuItemBinding)bind(bindingComponent, view, R.layout.recyclerview_menu_item);
  }
}
