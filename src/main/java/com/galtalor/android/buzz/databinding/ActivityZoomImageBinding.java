/*
 * Gives typed access to the ImageZoomView of the activity_zoom_image layout, plus static factories
 * that inflate the layout or bind an existing view of it. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.activity_zoom_image to ViewDataBinding and return the result typed as this class.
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
import com.galtalor.android.buzz.common.widget.ImageZoomView;

public abstract class ActivityZoomImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageZoomView imageView;

  /**
   * _localFieldCount is the number of observables a subclass can watch; imageView is assigned once
   * here.
   */
  public ActivityZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageZoomView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root joins root or root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityZoomImageBinding>inflateInternal(inflater, R.layout.activity_zoom_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityZoomImageBinding>inflateInternal(inflater, R.layout.activity_zoom_image, null, false, component);
  }

  public static ActivityZoomImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoomImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_zoom_image layout.
    return (ActivityZoomImageBinding)bind(component, view, R.layout.activity_zoom_image);
  }
}
