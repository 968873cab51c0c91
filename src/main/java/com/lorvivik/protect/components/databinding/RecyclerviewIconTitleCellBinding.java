/*
 * Gives typed access to the recyclerview_icon_title_cell layout: an IconTitleCell root view named
 * cell and a nullable IconTitleCellViewModel. A binding comes from an inflate overload for a new
 * view or a bind overload for an existing one. Overloads without a component pass
 * DataBindingUtil's default component on to those that take one.
 * RecyclerviewIconTitleCellBindingImpl implements setViewModel, storing the model that
 * getViewModel returns.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

/**
 * What the data binding compiler generates for recyclerview_icon_title_cell: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewIconTitleCellBinding extends ViewDataBinding {
  /**
   * Root of the layout, fixed at construction; the bound model is set on it.
   */
  @NonNull
  public final com.lorvivik.protect.components.cell.icontitle.IconTitleCell cell;

  /**
   * Null until setViewModel stores a model; getViewModel hands it back unchanged.
   */
  @Bindable
  protected com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel mViewModel;

  /**
   * Passes component, root and observed-field count up, then keeps the cell view.
   */
  protected RecyclerviewIconTitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.components.cell.icontitle.IconTitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public abstract void setViewModel(@Nullable com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModel);

  @Nullable
  public com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewIconTitleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewIconTitleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaches only if attachToRoot is true, and returns the binding of the
    // inflated view.
    return ViewDataBinding.<RecyclerviewIconTitleCellBinding>inflateInternal(inflater, R.layout.recyclerview_icon_title_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewIconTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewIconTitleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<RecyclerviewIconTitleCellBinding>inflateInternal(inflater, R.layout.recyclerview_icon_title_cell, null, false, component);
  }

  public static RecyclerviewIconTitleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewIconTitleCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Makes a binding from this layout's id for the view; the cast depends on that id being this
    // layout's.
    return (RecyclerviewIconTitleCellBinding)bind(component, view, R.layout.recyclerview_icon_title_cell);
  }
}
