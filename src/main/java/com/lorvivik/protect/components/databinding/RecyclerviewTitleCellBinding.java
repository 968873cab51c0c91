/*
 * Binds the recyclerview_title_cell layout to a TitleCellViewModel and exposes the layout's
 * TitleCell as the field cell. The static inflate overloads build the view tree from the layout,
 * and bind wraps a view already built from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, and getViewModel returns the
 * stored model or null.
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
 * What the data binding compiler generates for recyclerview_title_cell: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewTitleCellBinding extends ViewDataBinding {
  /**
   * The root TitleCell, set once by the constructor and never reassigned.
   */
  @NonNull
  public final com.lorvivik.protect.components.cell.title.TitleCell cell;

  @Bindable
  protected com.lorvivik.protect.components.cell.title.TitleCellViewModel mViewModel;

  protected RecyclerviewTitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.components.cell.title.TitleCell cell) {
    // The implementation passes 0 observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public abstract void setViewModel(@Nullable com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModel);

  @Nullable
  public com.lorvivik.protect.components.cell.title.TitleCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewTitleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTitleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitleCellBinding>inflateInternal(inflater, R.layout.recyclerview_title_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewTitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTitleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitleCellBinding>inflateInternal(inflater, R.layout.recyclerview_title_cell, null, false, component);
  }

  public static RecyclerviewTitleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTitleCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from recyclerview_title_cell, because the cast relies on it.
    return (RecyclerviewTitleCellBinding)bind(component, view, R.layout.recyclerview_title_cell);
  }
}
