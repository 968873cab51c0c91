/*
 * Abstract binding for the recyclerview_devices_item_global_testing layout that exposes its
 * IconTitleCell as cell and declares no variables. Each inflate and bind overload passes that
 * layout id to inflateInternal or bind, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class RecyclerviewDevicesItemGlobalTestingBinding extends ViewDataBinding {
  @NonNull
  public final IconTitleCell cell;

  public RecyclerviewDevicesItemGlobalTestingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTitleCell cell) {
    // _localFieldCount sets how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public static RecyclerviewDevicesItemGlobalTestingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerviewDevicesItemGlobalTestingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDevicesItemGlobalTestingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the row unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_devices_item_global_testing, null, false, component);
  }

  @Deprecated
  public static RecyclerviewDevicesItemGlobalTestingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDevicesItemGlobalTestingBinding>inflateInternal(inflater, R.layout.recyclerview_devices_item_global_testing, root, attachToRoot, component);
  }

  public static RecyclerviewDevicesItemGlobalTestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDevicesItemGlobalTestingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (RecyclerviewDevicesItemGlobalTestingBinding)bind(component, view, R.layout.recyclerview_devices_item_global_testing);
  }
}
