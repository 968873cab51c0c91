/*
 * Exposes the TintableImageView of the close toolbar layout as toolbarClose and offers static
 * factories to inflate R.layout.toolbar_close or bind it to an existing view. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. Those overloads end in inflateInternal or the superclass bind lookup, and the
 * result is cast to this type.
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

public abstract class ToolbarCloseBinding extends ViewDataBinding {
  @NonNull
    public final TintableImageView toolbarClose;

  /**
   * Keeps the image view that the subclass pulls from slot 0 of its mapped bindings.
   */
  public ToolbarCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, TintableImageView toolbarClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarClose = toolbarClose;
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching leaves the inflated root view without a parent.
    return ViewDataBinding.<ToolbarCloseBinding>inflateInternal(inflater, R.layout.toolbar_close, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCloseBinding>inflateInternal(inflater, R.layout.toolbar_close, root, attachToRoot, component);
  }

  public static ToolbarCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the R.layout.toolbar_close id and casts it, so the view must come
    // from that layout.
    return (ToolbarCloseBinding)bind(component, view, R.layout.toolbar_close);
  }
}
