/*
 * Declares the typed binding for the empty list-state layout. The binding exposes no child views,
 * only a bindable AbstractCellViewModel. Its static factories inflate
 * R.layout.recyclerview_empty_view or wrap an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind.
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
import com.lorvivik.protect.components.cell.AbstractCellViewModel;

public abstract class RecyclerviewEmptyViewBinding extends ViewDataBinding {

  /**
   * Holds the last model given to setViewModel, and stays null until one is set.
   */
  @Bindable
  public AbstractCellViewModel mViewModel;

  /**
   * Takes no view references because the layout exposes none.
   */
  public RecyclerviewEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting the model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable AbstractCellViewModel viewModel);

  @Nullable
  public AbstractCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewEmptyViewBinding>inflateInternal(inflater, R.layout.recyclerview_empty_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewEmptyViewBinding>inflateInternal(inflater, R.layout.recyclerview_empty_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from R.layout.recyclerview_empty_view instead of inflating a new
   * one.
   */
  public static RecyclerviewEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerviewEmptyViewBinding)bind(component, view, R.layout.recyclerview_empty_view);
  }
}
