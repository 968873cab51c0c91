/*
 * Binding base for recyclerview_circular_loading_cell, holding the root CircularLoadingCell and
 * the bindable CircularLoadingCellViewModel that drives it. The static inflate and bind overloads
 * all end in the library call with R.layout.recyclerview_circular_loading_cell; those without a
 * component argument use DataBindingUtil.getDefaultComponent(). After inflating, callers pass a
 * model to setViewModel. The subclass stores that model in mViewModel and forwards it to the cell
 * on the next binding pass.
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
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCellViewModel;

public abstract class RecyclerviewCircularLoadingCellBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 0 of the mapped layout, which is the layout's root view;
   * it receives the view model on each pass.
   */
  @NonNull
  public final CircularLoadingCell circularLoadingCell;

  /**
   * Stays null until setViewModel runs; getViewModel returns this field directly.
   */
  @Bindable
  public CircularLoadingCellViewModel mViewModel;

  public RecyclerviewCircularLoadingCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularLoadingCell circularLoadingCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularLoadingCell = circularLoadingCell;
  }

  @NonNull
  public static RecyclerviewCircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go unchanged to the four-argument overload, together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewCircularLoadingCellBinding>inflateInternal(inflater, R.layout.recyclerview_circular_loading_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCircularLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<RecyclerviewCircularLoadingCellBinding>inflateInternal(inflater, R.layout.recyclerview_circular_loading_cell, null, false, component);
  }

  public static RecyclerviewCircularLoadingCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewCircularLoadingCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type, with the layout id naming which layout the view
    // is expected to come from.
    return (RecyclerviewCircularLoadingCellBinding)bind(component, view, R.layout.recyclerview_circular_loading_cell);
  }

  public abstract void setViewModel(@Nullable CircularLoadingCellViewModel viewModel);

  @Nullable
  public CircularLoadingCellViewModel getViewModel() {
    return mViewModel;
  }
}
