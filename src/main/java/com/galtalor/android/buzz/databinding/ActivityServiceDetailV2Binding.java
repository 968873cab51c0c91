/*
 * Declares the binding type for the service detail layout and the static entry points that create
 * one. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_service_detail_v2. Where no component is passed, DataBindingUtil's default
 * component is used. The data binding runtime then supplies the concrete subclass for that layout.
 * Only contentFrame is exposed as a typed view, and no variables are declared.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityServiceDetailV2Binding extends ViewDataBinding {
  /**
   * Non-null: the subclass passes the view it finds by the content_frame id.
   */
  @NonNull
  public final FrameLayout contentFrame;

  public ActivityServiceDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  /**
   * Shortest form: builds an unattached view tree with the default component.
   */
  @NonNull
  public static ActivityServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it also supplies layout params even if attachToRoot is false.
   */
  @NonNull
  public static ActivityServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads reach inflateInternal either through this four-argument form or through
   * the two-argument form below.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceDetailV2Binding>inflateInternal(inflater, R.layout.activity_service_detail_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceDetailV2Binding>inflateInternal(inflater, R.layout.activity_service_detail_v2, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_service_detail_v2.
   */
  public static ActivityServiceDetailV2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceDetailV2Binding)bind(component, view, R.layout.activity_service_detail_v2);
  }
}
