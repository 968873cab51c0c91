/*
 * Gives typed access to the SimpleTextCell named itemTitleSection in the
 * recyclerview_devices_item_section layout. It also offers ways to get the binding by inflating
 * the layout or by binding an existing view. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * this layout id.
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
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class RecyclerviewDevicesItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTextCell itemTitleSection;

  /**
   * The concrete subclass passes the section cell here after reading it from its bindings array;
   * the field is final and set only in this constructor.
   */
  public RecyclerviewDevicesItemSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTextCell itemTitleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleSection = itemTitleSection;
  }

  @NonNull
  public static RecyclerviewDevicesItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the row is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewDevicesItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDevicesItemSectionBinding>inflateInternal(inflater, R.layout.recyclerview_devices_item_section, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewDevicesItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewDevicesItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row with no parent layout
    // parameters applied.
    return ViewDataBinding.<RecyclerviewDevicesItemSectionBinding>inflateInternal(inflater, R.layout.recyclerview_devices_item_section, null, false, component);
  }

  public static RecyclerviewDevicesItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDevicesItemSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, using the given component.
    return (RecyclerviewDevicesItemSectionBinding)bind(component, view, R.layout.recyclerview_devices_item_section);
  }
}
