/*
 * Holds the four views of the toolbar layout and offers static factories that inflate
 * R.layout.toolbar or bind it to an existing view through the data-binding library. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. The inflate overloads end in inflateInternal, and the bind pair ends in the
 * superclass bind lookup, whose result is cast to this type.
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

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
    public final Toolbar toolbar;

  @NonNull
    public final RelativeLayout toolbarContainer;

  @NonNull
    public final View toolbarSeparator;

  @NonNull
    public final FrameLayout toolbarTransparentContainer;

  /**
   * Stores the views that the subclass casts out of its mapped bindings array. The local field
   * count goes straight to ViewDataBinding.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, RelativeLayout toolbarContainer,
         View toolbarSeparator, FrameLayout toolbarTransparentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSeparator = toolbarSeparator;
    this.toolbarTransparentContainer = toolbarTransparentContainer;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated toolbar is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned binding's root view has no
    // parent yet.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the R.layout.toolbar id and casts it, so the view has to come from
    // that layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
