/*
 * Gives typed access to the activity_alexa layout, exposing its coordinator root and content frame
 * as final fields. The inflate overloads inflate that layout with or without a parent, and bind
 * wraps a view that was already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityAlexaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The two views are located by the subclass and handed in already cast.
   */
  public ActivityAlexaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityAlexaBinding>inflateInternal(inflater, R.layout.activity_alexa, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container supplies layout params.
    return ViewDataBinding.<ActivityAlexaBinding>inflateInternal(inflater, R.layout.activity_alexa, null, false, component);
  }

  public static ActivityAlexaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlexaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_alexa layout.
    return (ActivityAlexaBinding)bind(component, view, R.layout.activity_alexa);
  }
}
