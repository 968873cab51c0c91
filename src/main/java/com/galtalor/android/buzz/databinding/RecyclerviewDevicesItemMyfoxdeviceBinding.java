/*
 * Gives typed access to the IconTitleCell in the recyclerview_devices_item_myfoxdevice layout. It
 * also offers two ways to get the binding: inflate that layout, or bind a view that was already
 * inflated from it. Each short overload fills in DataBindingUtil's default component and delegates
 * to the deprecated overload that takes an explicit component, and that overload calls into
 * ViewDataBinding with this layout id.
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

public abstract class RecyclerviewDevicesItemMyfoxdeviceBinding extends ViewDataBinding {
  @NonNull
  public final IconTitleCell cell;

  /**
   * The concrete subclass calls this with the cell it found in the view tree; _localFieldCount is
   * the number of observables the binding watches.
   */
  public RecyclerviewDevicesItemMyfoxdeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  @NonNull
  public static RecyclerviewDevicesItemMyfoxdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the row is added to root, and when false
    // root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewDevicesItemMyfoxdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDevicesItemMyfoxdeviceBinding>inflateInternal(inflater, R.layout.recyclerview_devices_item_myfoxdevice, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewDevicesItemMyfoxdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewDevicesItemMyfoxdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached, and no parent layout parameters are applied to
    // its root.
    return ViewDataBinding.<RecyclerviewDevicesItemMyfoxdeviceBinding>inflateInternal(inflater, R.layout.recyclerview_devices_item_myfoxdevice, null, false, component);
  }

  public static RecyclerviewDevicesItemMyfoxdeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDevicesItemMyfoxdeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, passing the
    // given component through.
    return (RecyclerviewDevicesItemMyfoxdeviceBinding)bind(component, view, R.layout.recyclerview_devices_item_myfoxdevice);
  }
}
