/*
 * Abstract binding for the recyclerview_devices_item_device layout that exposes its IconTitleCell
 * as cell and declares no variables. Every inflate and bind overload ends in inflateInternal or
 * bind with that layout id, and the short forms supply DataBindingUtil.getDefaultComponent().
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

public abstract class RecyclerviewDevicesItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final IconTitleCell cell;

  public RecyclerviewDevicesItemDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTitleCell cell) {
    // _localFieldCount is how many observables the subclass may register; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  public static RecyclerviewDevicesItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerviewDevicesItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDevicesItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new row unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_devices_item_device, null, false, component);
  }

  @Deprecated
  public static RecyclerviewDevicesItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDevicesItemDeviceBinding>inflateInternal(inflater, R.layout.recyclerview_devices_item_device, root, attachToRoot, component);
  }

  public static RecyclerviewDevicesItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDevicesItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating one; the result is cast to this
    // type.
    return (RecyclerviewDevicesItemDeviceBinding)bind(component, view, R.layout.recyclerview_devices_item_device);
  }
}
