/*
 * Abstract binding for the recyclerview_device_advice_item layout that holds a
 * DeviceAdviceRowModel. Every inflate and bind overload ends in inflateInternal or bind with that
 * layout id, and the short forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceRowModel;

public abstract class RecyclerviewDeviceAdviceItemBinding extends ViewDataBinding {
  /**
   * Holds the current row model; the subclass implementation of setViewModel writes it and
   * getViewModel returns it.
   */
  @Bindable
  public DeviceAdviceRowModel mViewModel;

  public RecyclerviewDeviceAdviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * RecyclerviewDeviceAdviceItemBindingImpl stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DeviceAdviceRowModel viewModel);

  @Nullable
  public DeviceAdviceRowModel getViewModel() {
    return mViewModel;
  }

  public static RecyclerviewDeviceAdviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerviewDeviceAdviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDeviceAdviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_device_advice_item, null, false, component);
  }

  @Deprecated
  public static RecyclerviewDeviceAdviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDeviceAdviceItemBinding>inflateInternal(inflater, R.layout.recyclerview_device_advice_item, root, attachToRoot, component);
  }

  public static RecyclerviewDeviceAdviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDeviceAdviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (RecyclerviewDeviceAdviceItemBinding)bind(component, view, R.layout.recyclerview_device_advice_item);
  }
}
