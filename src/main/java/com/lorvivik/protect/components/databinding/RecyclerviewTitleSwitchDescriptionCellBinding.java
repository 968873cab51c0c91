/*
 * Binds the recyclerview_title_switch_description_cell layout, whose TitleSwitchDescriptionCell is
 * exposed as discoverAdviceCell, and holds a TitleSwitchDescriptionCellViewModel in mViewModel.
 * Every static inflate or bind overload passes this layout id to a ViewDataBinding helper. After
 * getting an instance, callers set the model with setViewModel, and the implementation pushes it
 * into the cell on the next rebind.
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
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel;

public abstract class RecyclerviewTitleSwitchDescriptionCellBinding extends ViewDataBinding {
  @NonNull
  public final TitleSwitchDescriptionCell discoverAdviceCell;

  @Bindable
  public TitleSwitchDescriptionCellViewModel mViewModel;

  public RecyclerviewTitleSwitchDescriptionCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleSwitchDescriptionCell discoverAdviceCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverAdviceCell = discoverAdviceCell;
  }

  /**
   * Implementations store the model, even null, mark it dirty and request a rebind, so the cell is
   * updated on the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable TitleSwitchDescriptionCellViewModel viewModel);

  @Nullable
  public TitleSwitchDescriptionCellViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewTitleSwitchDescriptionCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    // A true attachToRoot adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewTitleSwitchDescriptionCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewTitleSwitchDescriptionCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitleSwitchDescriptionCellBinding>inflateInternal(inflater, R.layout.recyclerview_title_switch_description_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewTitleSwitchDescriptionCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitleSwitchDescriptionCellBinding>inflateInternal(inflater, R.layout.recyclerview_title_switch_description_cell, null, false, component);
  }

  public static RecyclerviewTitleSwitchDescriptionCellBinding bind(@NonNull View view) {
    // The view must be the root of an inflated recyclerview_title_switch_description_cell, since
    // the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTitleSwitchDescriptionCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewTitleSwitchDescriptionCellBinding)bind(component, view, R.layout.recyclerview_title_switch_description_cell);
  }
}
