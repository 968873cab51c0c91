/*
 * Binds the secondary_button_cell layout, whose one bound view is the AppCompatButton kept in
 * button. Each static inflate or bind overload passes that layout id to a ViewDataBinding helper,
 * and the shorter overloads fill in the default component, so every path gives back a binding for
 * the same layout.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

public abstract class BeltaDorBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned. Callers can rely on it being the button
   * inside this binding's layout.
   */
  @NonNull
  public final AppCompatButton button;

  public BeltaDorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static BeltaDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set. As
    // with LayoutInflater, a true attachToRoot adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeltaDorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeltaDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeltaDorBinding>inflateInternal(inflater, R.layout.secondary_button_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BeltaDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeltaDorBinding>inflateInternal(inflater, R.layout.secondary_button_cell, null, false, component);
  }

  public static BeltaDorBinding bind(@NonNull View view) {
    // The view must be the root of an inflated secondary_button_cell. The result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeltaDorBinding bind(@NonNull View view, @Nullable Object component) {
    return (BeltaDorBinding)bind(component, view, R.layout.secondary_button_cell);
  }
}
