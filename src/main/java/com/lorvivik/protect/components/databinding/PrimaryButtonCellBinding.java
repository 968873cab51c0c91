/*
 * Gives typed access to the single AppCompatButton of the primary_button_cell layout. Every
 * inflate and bind overload resolves to the library call with R.layout.primary_button_cell.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overload that takes it.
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

public abstract class PrimaryButtonCellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  /**
   * The button is supplied by the subclass after the layout has been mapped; the field is final,
   * so it cannot be swapped later.
   */
  public PrimaryButtonCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static PrimaryButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrimaryButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to the four-argument overload, with the default
    // component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrimaryButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrimaryButtonCellBinding>inflateInternal(inflater, R.layout.primary_button_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrimaryButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for adding
    // the returned root to a view hierarchy.
    return ViewDataBinding.<PrimaryButtonCellBinding>inflateInternal(inflater, R.layout.primary_button_cell, null, false, component);
  }

  public static PrimaryButtonCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimaryButtonCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast back to this type; the layout id given is primary_button_cell.
    return (PrimaryButtonCellBinding)bind(component, view, R.layout.primary_button_cell);
  }
}
