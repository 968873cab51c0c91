/*
 * Exposes the TintableImageView of the disconnect toolbar layout as toolbarDisconnect and provides
 * static factories that inflate R.layout.toolbar_disconnect or bind it to an existing view. Each
 * overload without a component takes DataBindingUtil's default component and forwards to the
 * overload that accepts one. Those overloads call inflateInternal or the superclass bind lookup
 * and cast the result to this type.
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

public abstract class ToolbarDisconnectBinding extends ViewDataBinding {
  @NonNull
    public final TintableImageView toolbarDisconnect;

  /**
   * Stores the image view that the subclass reads from slot 0 of its mapped bindings.
   */
  public ToolbarDisconnectBinding(Object _bindingComponent, View _root, int _localFieldCount, TintableImageView toolbarDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarDisconnect = toolbarDisconnect;
  }

  @NonNull
  public static ToolbarDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the returned root view has no parent yet.
    return ViewDataBinding.<ToolbarDisconnectBinding>inflateInternal(inflater, R.layout.toolbar_disconnect, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarDisconnectBinding>inflateInternal(inflater, R.layout.toolbar_disconnect, root, attachToRoot, component);
  }

  public static ToolbarDisconnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDisconnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view by the toolbar_disconnect layout id. The cast
    // expects the view to come from that layout.
    return (ToolbarDisconnectBinding)bind(component, view, R.layout.toolbar_disconnect);
  }
}
