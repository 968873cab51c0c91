/*
 * Wraps the toolbar_back_white layout, exposing its TintableImageView as the final field
 * toolbarBackWhite and offering static inflate and bind factories for it. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and delegate to the ones that take it, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.toolbar_back_white.
 * The concrete instance returned is chosen by the library from that layout id.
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

public abstract class ToolbarBackWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView toolbarBackWhite;

  /**
   * Stores the image view passed in by the subclass; being final, it cannot be rebound later.
   */
  public ToolbarBackWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView toolbarBackWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBackWhite = toolbarBackWhite;
  }

  @NonNull
  public static ToolbarBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false applies root's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, leaving placement in the view tree to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_back_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the root as a detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_back_white, null, false, component);
  }

  public static ToolbarBackWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBackWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build the toolbar_back_white binding for the given view, so
    // the cast to this type holds.
    return (ToolbarBackWhiteBinding)bind(component, view, R.layout.toolbar_back_white);
  }
}
