/*
 * Provides a typed binding for the toolbar_power_primary layout, exposing its TintableImageView.
 * The binding is obtained either by inflating the layout or by binding a view already built from
 * it. The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.toolbar_power_primary to the ViewDataBinding helpers.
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
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class ToolbarPowerPrimaryBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView toolbarPower;

  /**
   * The concrete subclass locates the image view and passes it in; the reference is final.
   */
  public ToolbarPowerPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView toolbarPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarPower = toolbarPower;
  }

  @NonNull
  public static ToolbarPowerPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarPowerPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.toolbar_power_primary under the given parent; the component argument is
   * passed through to the library unchanged.
   */
  @NonNull
  @Deprecated
  public static ToolbarPowerPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPowerPrimaryBinding>inflateInternal(inflater, R.layout.toolbar_power_primary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarPowerPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarPowerPrimaryBinding>inflateInternal(inflater, R.layout.toolbar_power_primary, null, false, component);
  }

  /**
   * Binds a view built from toolbar_power_primary using the default component.
   */
  public static ToolbarPowerPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPowerPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarPowerPrimaryBinding)bind(component, view, R.layout.toolbar_power_primary);
  }
}
