/*
 * Wraps the toolbar_validate_primary layout in a binding object that holds its one
 * TintableImageView as toolbarValidate. Callers either inflate the layout through a static inflate
 * overload or wrap a view that is already inflated with bind. Both paths pass this layout's id to
 * ViewDataBinding, which builds the concrete subclass. Overloads that take no component argument
 * pass DataBindingUtil's default component.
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

/**
 * Abstract, so instances come from ViewDataBinding's inflate and bind paths rather than from
 * direct construction.
 */
public abstract class ToolbarValidatePrimaryBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it refers to the same view for the life of the
   * binding.
   */
  @NonNull
  public final TintableImageView toolbarValidate;

  public ToolbarValidatePrimaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TintableImageView toolbarValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarValidate = toolbarValidate;
  }

  /**
   * LayoutInflater rules apply: with attachToRoot true the new view is added to root, and with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ToolbarValidatePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarValidatePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarValidatePrimaryBinding>inflateInternal(inflater, R.layout.toolbar_validate_primary, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and has
   * no container layout parameters.
   */
  @NonNull
  public static ToolbarValidatePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarValidatePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarValidatePrimaryBinding>inflateInternal(inflater, R.layout.toolbar_validate_primary, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, and passes the layout id so the library
   * can check the view against toolbar_validate_primary.
   */
  public static ToolbarValidatePrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarValidatePrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarValidatePrimaryBinding)bind(component, view, R.layout.toolbar_validate_primary);
  }
}
