/*
 * Exposes the TintableImageView of the right-hand clear toolbar layout as toolbarClear and
 * provides static factories that inflate R.layout.toolbar_clear_right or bind it to an existing
 * view. Each overload without a component takes DataBindingUtil's default component and forwards
 * to the overload that accepts one. Those overloads call inflateInternal or the superclass bind
 * lookup and cast the result to this type.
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

public abstract class ToolbarClearRightBinding extends ViewDataBinding {
  @NonNull
    public final TintableImageView toolbarClear;

  /**
   * Stores the image view the subclass takes from slot 0 of its mapped bindings.
   */
  public ToolbarClearRightBinding(Object _bindingComponent, View _root, int _localFieldCount, TintableImageView toolbarClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarClear = toolbarClear;
  }

  @NonNull
  public static ToolbarClearRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarClearRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarClearRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view is not yet placed in any
    // container.
    return ViewDataBinding.<ToolbarClearRightBinding>inflateInternal(inflater, R.layout.toolbar_clear_right, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarClearRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarClearRightBinding>inflateInternal(inflater, R.layout.toolbar_clear_right, root, attachToRoot, component);
  }

  public static ToolbarClearRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarClearRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view by the toolbar_clear_right layout id. The cast
    // requires the view to come from that layout.
    return (ToolbarClearRightBinding)bind(component, view, R.layout.toolbar_clear_right);
  }
}
