/*
 * Exposes the TintableImageView of the clear toolbar layout as toolbarClear and offers static
 * factories to inflate R.layout.toolbar_clear or bind it to an existing view. Each overload
 * without a component uses DataBindingUtil's default component and forwards to the overload that
 * takes one. Those overloads end in inflateInternal or the superclass bind lookup, and the result
 * is cast to this type.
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

public abstract class ToolbarClearBinding extends ViewDataBinding {
  @NonNull
    public final TintableImageView toolbarClear;

  /**
   * Keeps the image view that the subclass reads from slot 0 of its mapped bindings.
   */
  public ToolbarClearBinding(Object _bindingComponent, View _root, int _localFieldCount, TintableImageView toolbarClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarClear = toolbarClear;
  }

  @NonNull
  public static ToolbarClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated root without a parent.
    return ViewDataBinding.<ToolbarClearBinding>inflateInternal(inflater, R.layout.toolbar_clear, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarClearBinding>inflateInternal(inflater, R.layout.toolbar_clear, root, attachToRoot, component);
  }

  public static ToolbarClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from R.layout.toolbar_clear and casts it, so other
    // layouts do not fit here.
    return (ToolbarClearBinding)bind(component, view, R.layout.toolbar_clear);
  }
}
