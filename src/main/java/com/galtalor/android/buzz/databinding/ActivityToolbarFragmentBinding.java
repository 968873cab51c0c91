/*
 * Abstract data-binding class for the activity_toolbar_fragment layout. It exposes the root
 * CoordinatorLayout and the content FrameLayout, both non-null. Static factories inflate the
 * layout or bind an existing view, and the overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind, and the concrete binding supplies both views through the constructor.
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

public abstract class ActivityToolbarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding; the two final view fields are set once here.
   */
  public ActivityToolbarFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static ActivityToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the result is detached.
    return ViewDataBinding.<ActivityToolbarFragmentBinding>inflateInternal(inflater, R.layout.activity_toolbar_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityToolbarFragmentBinding>inflateInternal(inflater, R.layout.activity_toolbar_fragment, root, attachToRoot, component);
  }

  public static ActivityToolbarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolbarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (ActivityToolbarFragmentBinding)bind(component, view, R.layout.activity_toolbar_fragment);
  }
}
