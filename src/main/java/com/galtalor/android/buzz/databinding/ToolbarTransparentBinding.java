/*
 * Gives typed access to three nested views of the toolbar_transparent layout: a FrameLayout
 * container, a RelativeLayout container and an appcompat Toolbar. Each short factory adds
 * DataBindingUtil's default component and calls a deprecated overload, which passes
 * R.layout.toolbar_transparent to ViewDataBinding to inflate or bind. All three fields are final
 * and non-null once built.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ToolbarTransparentBinding extends ViewDataBinding {
  /**
   * The Toolbar widget, which callers can hand to an activity as its action bar or style directly.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The RelativeLayout that holds the toolbar.
   */
  @NonNull
  public final RelativeLayout toolbarContainer;

  /**
   * The FrameLayout that is filled from the first binding slot.
   */
  @NonNull
  public final FrameLayout toolbarTransparentContainer;

  /**
   * The argument order differs from the slot order, so the concrete constructor must match each
   * view to its parameter.
   */
  public ToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, RelativeLayout toolbarContainer,
      FrameLayout toolbarTransparentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTransparentContainer = toolbarTransparentContainer;
  }

  /**
   * The parent provides layout parameters, and attachToRoot decides whether the view is added to
   * it.
   */
  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is detached.
   */
  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a view inflated from toolbar_transparent is accepted, since binding is selected by that
   * layout id.
   */
  public static ToolbarTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTransparentBinding>inflateInternal(inflater, R.layout.toolbar_transparent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarTransparentBinding>inflateInternal(inflater, R.layout.toolbar_transparent, null, false, component);
  }

  /**
   * Casts the superclass result down to this binding type.
   */
  @Deprecated
  public static ToolbarTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarTransparentBinding)bind(component, view, R.layout.toolbar_transparent);
  }
}
