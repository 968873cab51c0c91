/*
 * Provides a typed handle on the sync icon in the toolbar_sync layout. Every convenience factory
 * fills in DataBindingUtil's default component and reaches a deprecated overload, which calls
 * ViewDataBinding with R.layout.toolbar_sync to inflate the layout or to bind an existing view.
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

public abstract class ToolbarSyncBinding extends ViewDataBinding {
  /**
   * Non-null and final; the constructor assigns it from the mapped views.
   */
  @NonNull
  public final TintableImageView toolbarSync;

  public ToolbarSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView toolbarSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarSync = toolbarSync;
  }

  /**
   * With attachToRoot false, the parent contributes only layout parameters and does not receive
   * the view.
   */
  @NonNull
  public static ToolbarSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached root because the parent is null.
   */
  @NonNull
  public static ToolbarSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a toolbar_sync inflation, because lookup is by that layout id.
   */
  public static ToolbarSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSyncBinding>inflateInternal(inflater, R.layout.toolbar_sync, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSyncBinding>inflateInternal(inflater, R.layout.toolbar_sync, null, false, component);
  }

  /**
   * The component is passed through, and the returned ViewDataBinding is cast to this type.
   */
  @Deprecated
  public static ToolbarSyncBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSyncBinding)bind(component, view, R.layout.toolbar_sync);
  }
}
