/*
 * Ties the recyclerview_illustrated_button_cell layout to an IllustratedButtonCellViewModel and
 * exposes that layout's IllustratedButtonCell. Instances come from the static methods: inflate
 * builds the view tree from the layout, and bind wraps a view that already came from it. The
 * overloads lacking a component argument fill in DataBindingUtil.getDefaultComponent(). Subclasses
 * supply setViewModel; the value lands in mViewModel, which getViewModel reads back and which
 * stays null until a view model is set.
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
 * What the data binding compiler generates for recyclerview_illustrated_button_cell: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewIllustratedButtonCellBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass resolved from the layout, and
   * never reassigned.
   */
  @NonNull
  public final com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCell illustratedButtonCell;

  @Bindable
  protected com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel mViewModel;

  protected RecyclerviewIllustratedButtonCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCell illustratedButtonCell) {
    // The implementation passes 0 here, because it registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.illustratedButtonCell = illustratedButtonCell;
  }

  public abstract void setViewModel(@Nullable com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel viewModel);

  @Nullable
  public com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewIllustratedButtonCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the parent is used only to compute layout parameters and the
    // caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewIllustratedButtonCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewIllustratedButtonCellBinding>inflateInternal(inflater, R.layout.recyclerview_illustrated_button_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewIllustratedButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewIllustratedButtonCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewIllustratedButtonCellBinding>inflateInternal(inflater, R.layout.recyclerview_illustrated_button_cell, null, false, component);
  }

  public static RecyclerviewIllustratedButtonCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewIllustratedButtonCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is recyclerview_illustrated_button_cell.
    return (RecyclerviewIllustratedButtonCellBinding)bind(component, view, R.layout.recyclerview_illustrated_button_cell);
  }
}
