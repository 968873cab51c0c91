/*
 * Binding base for recyclerview_button_link_cell; it exposes no view fields, only the bindable
 * ButtonLinkCellViewModel. Callers inflate or bind through the static overloads, all of which end
 * in the library call with R.layout.recyclerview_button_link_cell, and then hand a view model to
 * setViewModel. The subclass stores the model in mViewModel, and getViewModel reads that field
 * back, returning null until one is set.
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
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCellViewModel;

public abstract class RecyclerviewButtonLinkCellBinding extends ViewDataBinding {
  @Bindable
  public ButtonLinkCellViewModel mViewModel;

  /**
   * No views are passed in here; the subclass keeps its own reference to the root cell.
   */
  public RecyclerviewButtonLinkCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerviewButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewButtonLinkCellBinding>inflateInternal(inflater, R.layout.recyclerview_button_link_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<RecyclerviewButtonLinkCellBinding>inflateInternal(inflater, R.layout.recyclerview_button_link_cell, null, false, component);
  }

  public static RecyclerviewButtonLinkCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewButtonLinkCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast back to this type, and the layout id names the layout the view
    // should come from.
    return (RecyclerviewButtonLinkCellBinding)bind(component, view, R.layout.recyclerview_button_link_cell);
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind; null is accepted
   * and is later passed on as is.
   */
  public abstract void setViewModel(@Nullable ButtonLinkCellViewModel viewModel);

  @Nullable
  public ButtonLinkCellViewModel getViewModel() {
    return mViewModel;
  }
}
