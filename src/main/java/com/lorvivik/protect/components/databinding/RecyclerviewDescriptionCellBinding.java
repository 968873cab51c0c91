/*
 * Declares the typed binding for the description cell list layout. It exposes the DescriptionCell
 * view and a bindable view model, and offers static factories that either inflate
 * R.layout.recyclerview_description_cell or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with that layout id, so the data binding
 * runtime picks the concrete subclass it returns. The model is set through the abstract
 * setViewModel, and the subclass decides how the change reaches the cell.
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
import com.lorvivik.protect.components.cell.description.DescriptionCell;
import com.lorvivik.protect.components.cell.description.DescriptionCellViewModel;

public abstract class RecyclerviewDescriptionCellBinding extends ViewDataBinding {
  @NonNull
  public final DescriptionCell descriptionCell;

  /**
   * Holds the last model passed to setViewModel. It stays null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  public DescriptionCellViewModel mViewModel;

  public RecyclerviewDescriptionCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DescriptionCell descriptionCell) {
    super(_bindingComponent, _root, _localFieldCount);
    // The cell reference is fixed for the life of the binding. Subclasses push the model into it.
    this.descriptionCell = descriptionCell;
  }

  /**
   * Implementations store the model, which may be null, and decide whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable DescriptionCellViewModel viewModel);

  @Nullable
  public DescriptionCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewDescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was registered, to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewDescriptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDescriptionCellBinding>inflateInternal(inflater, R.layout.recyclerview_description_cell, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDescriptionCellBinding>inflateInternal(inflater, R.layout.recyclerview_description_cell, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from R.layout.recyclerview_description_cell instead of inflating
   * a new one.
   */
  public static RecyclerviewDescriptionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDescriptionCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewDescriptionCellBinding)bind(component, view, R.layout.recyclerview_description_cell);
  }
}
