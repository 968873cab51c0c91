/*
 * Binds the toolbar_search_icon layout to a typed object that exposes its TintableImageView. It
 * can inflate the layout fresh or bind a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call the ViewDataBinding helpers with R.layout.toolbar_search_icon.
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

public abstract class ToolbarSearchIconBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView toolbarSearchIcon;

  /**
   * The subclass supplies the image view it finds in the mapped views; the field is final for the
   * binding's lifetime.
   */
  public ToolbarSearchIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView toolbarSearchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarSearchIcon = toolbarSearchIcon;
  }

  @NonNull
  public static ToolbarSearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarSearchIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params, or
   * for nothing when root is null.
   */
  @NonNull
  @Deprecated
  public static ToolbarSearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSearchIconBinding>inflateInternal(inflater, R.layout.toolbar_search_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSearchIconBinding>inflateInternal(inflater, R.layout.toolbar_search_icon, null, false, component);
  }

  public static ToolbarSearchIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for R.layout.toolbar_search_icon to this binding type.
   */
  @Deprecated
  public static ToolbarSearchIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSearchIconBinding)bind(component, view, R.layout.toolbar_search_icon);
  }
}
