/*
 * Gives typed access to the toolbar_edit layout, whose one exposed view is a TintableImageView.
 * The static factories either inflate that layout or attach a binding to a view already built from
 * it. Each overload without a component argument fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which calls the ViewDataBinding helper with
 * R.layout.toolbar_edit.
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

public abstract class ToolbarEditBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView toolbarEdit;

  /**
   * The subclass finds the image view in the inflated tree and passes it in here; the field is
   * final, so the reference stays fixed for the life of the binding.
   */
  public ToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView toolbarEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarEdit = toolbarEdit;
  }

  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarEditBinding>inflateInternal(inflater, R.layout.toolbar_edit, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller gets a detached root with no layout
   * params from a parent.
   */
  @NonNull
  @Deprecated
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarEditBinding>inflateInternal(inflater, R.layout.toolbar_edit, null, false, component);
  }

  public static ToolbarEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarEditBinding)bind(component, view, R.layout.toolbar_edit);
  }
}
