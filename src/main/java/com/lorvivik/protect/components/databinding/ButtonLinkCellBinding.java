/*
 * Exposes the views of the button_link_cell layout as typed fields (a button, an error text and a
 * link text) and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in a ViewDataBinding call with
 * R.layout.button_link_cell. The overloads without a component argument only fill in
 * DataBindingUtil's default component and forward to their deprecated twins. The concrete subclass
 * hands the views to the constructor once, and the final fields keep them from then on.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

public abstract class ButtonLinkCellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton blcButton;

  @NonNull
  public final TextView blcError;

  @NonNull
  public final TextView blcLink;

  /**
   * The views arrive already found in the inflated tree and are stored once. The field count goes
   * straight to the superclass, and the subclass passes zero here.
   */
  public ButtonLinkCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton blcButton, TextView blcError, TextView blcLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blcButton = blcButton;
    this.blcError = blcError;
    this.blcLink = blcLink;
  }

  @NonNull
  public static ButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout params. When it is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonLinkCellBinding>inflateInternal(inflater, R.layout.button_link_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ButtonLinkCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonLinkCellBinding>inflateInternal(inflater, R.layout.button_link_cell, null, false, component);
  }

  public static ButtonLinkCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonLinkCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by R.layout.button_link_cell and returns a plain
    // ViewDataBinding, so the result is cast to this type.
    return (ButtonLinkCellBinding)bind(component, view, R.layout.button_link_cell);
  }
}
