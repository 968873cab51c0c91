/*
 * Wraps the recyclerview_install_device_section layout and exposes its SimpleTextCell as
 * itemTitleSection. The inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads end in the base bind with it, which lets the data binding library
 * create the concrete subclass. Overloads lacking a component fill in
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
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class RecyclerviewInstallDeviceSectionBinding extends ViewDataBinding {
  /**
   * In this layout the cell is the root view itself: RecyclerviewInstallDeviceSectionBindingImpl
   * takes it from slot 0 of mapBindings, which holds the root.
   */
  @NonNull
  public final SimpleTextCell itemTitleSection;

  /**
   * Only stores the cell; _localFieldCount goes to the base class unchanged, and the subclass
   * passes 0.
   */
  public RecyclerviewInstallDeviceSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTextCell itemTitleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleSection = itemTitleSection;
  }

  @NonNull
  public static RecyclerviewInstallDeviceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_install_device_section, root, attachToRoot, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewInstallDeviceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout params for the root; when true
    // the root is also added to it.
    return ViewDataBinding.<RecyclerviewInstallDeviceSectionBinding>inflateInternal(inflater, R.layout.recyclerview_install_device_section, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewInstallDeviceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_install_device_section, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewInstallDeviceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewInstallDeviceSectionBinding>inflateInternal(inflater, R.layout.recyclerview_install_device_section, null, false, component);
  }

  public static RecyclerviewInstallDeviceSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static RecyclerviewInstallDeviceSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view, and the result is cast to
    // this type.
    return (RecyclerviewInstallDeviceSectionBinding)bind(component, view, R.layout.recyclerview_install_device_section);
  }
}
