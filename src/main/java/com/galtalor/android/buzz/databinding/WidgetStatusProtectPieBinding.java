/*
 * Binding for the widget_status_protect_pie layout, exposing the ProtectPieBackgroundView root and
 * an ImageView for the status picture. The bind overloads wrap an existing view tree. The inflate
 * overloads create one from R.layout.widget_status_protect_pie through
 * ViewDataBinding.inflateInternal. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.ProtectPieBackgroundView;

public abstract class WidgetStatusProtectPieBinding extends ViewDataBinding {
  @NonNull
  public final ProtectPieBackgroundView containerRoot;

  @NonNull
  public final ImageView imageViewStatus;

  /**
   * Passes the component, root and local field count to ViewDataBinding and stores the two views.
   * containerRoot is the root view itself, as the subclass passes slot 0 for it.
   */
  public WidgetStatusProtectPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProtectPieBackgroundView containerRoot, ImageView imageViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.imageViewStatus = imageViewStatus;
  }

  public static WidgetStatusProtectPieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetStatusProtectPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetStatusProtectPieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of widget_status_protect_pie for the cast to hold.
    return (WidgetStatusProtectPieBinding)bind(component, view, R.layout.widget_status_protect_pie);
  }

  @Deprecated
  @NonNull
  public static WidgetStatusProtectPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true. Otherwise root only supplies layout
    // parameters.
    return (WidgetStatusProtectPieBinding)inflateInternal(inflater, R.layout.widget_status_protect_pie, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetStatusProtectPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetStatusProtectPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached, with no parent layout parameters.
    return (WidgetStatusProtectPieBinding)inflateInternal(inflater, R.layout.widget_status_protect_pie, null, false, component);
  }
}
