/*
 * Wraps the toolbar_log_out_white layout in a typed binding that exposes its TintableImageView.
 * Callers can inflate the layout or bind a view already made from it. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass R.layout.toolbar_log_out_white to ViewDataBinding's inflateInternal or
 * bind.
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

public abstract class ToolbarLogOutWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView toolbarLogOutWhite;

  /**
   * The subclass finds the image view in the mapped views and passes it here; the field is final
   * and annotated non-null.
   */
  public ToolbarLogOutWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView toolbarLogOutWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLogOutWhite = toolbarLogOutWhite;
  }

  @NonNull
  public static ToolbarLogOutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLogOutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; the root passed to the binding is
   * still the layout's own top view.
   */
  @NonNull
  @Deprecated
  public static ToolbarLogOutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLogOutWhiteBinding>inflateInternal(inflater, R.layout.toolbar_log_out_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarLogOutWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLogOutWhiteBinding>inflateInternal(inflater, R.layout.toolbar_log_out_white, null, false, component);
  }

  public static ToolbarLogOutWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLogOutWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is typed as the base binding, so it is cast to this class; the layout id
    // ties the view to this layout.
    return (ToolbarLogOutWhiteBinding)bind(component, view, R.layout.toolbar_log_out_white);
  }
}
