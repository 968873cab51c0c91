/*
 * Wraps the recyclerview_install_device layout, holding its image view as pic and its text view as
 * text once the layout is inflated or bound. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.recyclerview_install_device, and every bind
 * overload ends in the base bind with that same layout id, so the data binding library chooses and
 * builds the concrete subclass. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class RecyclerviewInstallDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pic;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Receives views that the subclass has already located; _localFieldCount goes straight to the
   * base class, and RecyclerviewInstallDeviceBindingImpl passes 0.
   */
  public RecyclerviewInstallDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pic, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
    this.text = text;
  }

  @NonNull
  public static RecyclerviewInstallDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the row's layout params and is only attached to when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_install_device, root, attachToRoot, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewInstallDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewInstallDeviceBinding>inflateInternal(inflater, R.layout.recyclerview_install_device, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewInstallDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_install_device, null, false, component)
   * instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewInstallDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewInstallDeviceBinding>inflateInternal(inflater, R.layout.recyclerview_install_device, null, false, component);
  }

  public static RecyclerviewInstallDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static RecyclerviewInstallDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (RecyclerviewInstallDeviceBinding)bind(component, view, R.layout.recyclerview_install_device);
  }
}
