/*
 * Gives typed access to the share icon in the toolbar_share layout, and has static factories that
 * either inflate that layout or wrap a view that is already inflated. Each short overload adds
 * DataBindingUtil's default component and hands off to a deprecated overload. That overload calls
 * ViewDataBinding with R.layout.toolbar_share.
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

public abstract class ToolbarShareBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null; it is the only view this binding exposes.
   */
  @NonNull
  public final TintableImageView toolbarShare;

  public ToolbarShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView toolbarShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarShare = toolbarShare;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned view to it.
   */
  @NonNull
  public static ToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned view is detached.
   */
  @NonNull
  public static ToolbarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from toolbar_share, because the lookup is keyed by that
   * layout id.
   */
  public static ToolbarShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarShareBinding>inflateInternal(inflater, R.layout.toolbar_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarShareBinding>inflateInternal(inflater, R.layout.toolbar_share, null, false, component);
  }

  @Deprecated
  public static ToolbarShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarShareBinding)bind(component, view, R.layout.toolbar_share);
  }
}
