/*
 * Binds the recyclerview_title_pending_cell layout, exposing its TitlePendingCell as
 * titlePendingCell and keeping a TitlePendingCellViewModel in mViewModel. Callers get an instance
 * through the static inflate or bind methods, each of which passes the layout id to a
 * ViewDataBinding helper, and then call setViewModel. The implementation of setViewModel marks the
 * binding dirty, so the model reaches the cell on the next rebind.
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
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCell;
import com.lorvivik.protect.components.cell.titlepending.TitlePendingCellViewModel;

public abstract class RecyclerviewTitlePendingCellBinding extends ViewDataBinding {
  @NonNull
  public final TitlePendingCell titlePendingCell;

  @Bindable
  public TitlePendingCellViewModel mViewModel;

  public RecyclerviewTitlePendingCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitlePendingCell titlePendingCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlePendingCell = titlePendingCell;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind. Null is accepted and is
   * handed on to the cell as null.
   */
  public abstract void setViewModel(@Nullable TitlePendingCellViewModel viewModel);

  @Nullable
  public TitlePendingCellViewModel getViewModel() {
    // Returns the model last stored, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewTitlePendingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component from DataBindingUtil, which may be null. When attachToRoot
    // is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewTitlePendingCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays unattached, and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewTitlePendingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitlePendingCellBinding>inflateInternal(inflater, R.layout.recyclerview_title_pending_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewTitlePendingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitlePendingCellBinding>inflateInternal(inflater, R.layout.recyclerview_title_pending_cell, null, false, component);
  }

  public static RecyclerviewTitlePendingCellBinding bind(@NonNull View view) {
    // The view must be the root of an inflated recyclerview_title_pending_cell, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTitlePendingCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewTitlePendingCellBinding)bind(component, view, R.layout.recyclerview_title_pending_cell);
  }
}
