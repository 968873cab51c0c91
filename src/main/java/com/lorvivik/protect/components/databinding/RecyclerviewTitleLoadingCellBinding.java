/*
 * Declares the binding type for a cell layout whose root is a TitleLoadingCell. It exposes that
 * view and a TitleLoadingCellViewModel variable. Its static inflate and bind factories hand the
 * layout id to the ViewDataBinding and DataBindingUtil machinery, which returns the concrete
 * subclass that supplies setViewModel.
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
 * What the data binding compiler generates for recyclerview_title_loading_cell: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewTitleLoadingCellBinding extends ViewDataBinding {
  /**
   * Final and set once, from the view the subclass mapped as the layout root.
   */
  @NonNull
  public final com.lorvivik.protect.components.cell.titleloading.TitleLoadingCell titleLoadingCell;

  @Bindable
  protected com.lorvivik.protect.components.cell.titleloading.TitleLoadingCellViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and sizes the tracked observable
   * fields.
   */
  protected RecyclerviewTitleLoadingCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.components.cell.titleloading.TitleLoadingCell titleLoadingCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLoadingCell = titleLoadingCell;
  }

  public abstract void setViewModel(@Nullable com.lorvivik.protect.components.cell.titleloading.TitleLoadingCellViewModel viewModel);

  @Nullable
  public com.lorvivik.protect.components.cell.titleloading.TitleLoadingCellViewModel getViewModel() {
    // Returns the last model set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewTitleLoadingCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The no-component form uses DataBindingUtil.getDefaultComponent(); the deprecated overload
    // below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTitleLoadingCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.recyclerview_title_loading_cell and binds the result in
    // one step.
    return ViewDataBinding.<RecyclerviewTitleLoadingCellBinding>inflateInternal(inflater, R.layout.recyclerview_title_loading_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewTitleLoadingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTitleLoadingCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored until the caller adds the view to
    // a container.
    return ViewDataBinding.<RecyclerviewTitleLoadingCellBinding>inflateInternal(inflater, R.layout.recyclerview_title_loading_cell, null, false, component);
  }

  public static RecyclerviewTitleLoadingCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTitleLoadingCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return (RecyclerviewTitleLoadingCellBinding)bind(component, view, R.layout.recyclerview_title_loading_cell);
  }
}
