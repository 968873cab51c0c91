/*
 * Abstract data-binding class for the activity_test_smoke_detector layout. It holds a reference to
 * the IllustrationDescription view and has static factories that either inflate the layout or bind
 * a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those pass this layout's id to ViewDataBinding's
 * inflateInternal or bind.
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
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription;

public abstract class ActivityTestSmokeDetectorBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationDescription illustrationDescription;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the view reference is set once here
   * because the field is final.
   */
  public ActivityTestSmokeDetectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationDescription illustrationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationDescription = illustrationDescription;
  }

  @NonNull
  public static ActivityTestSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityTestSmokeDetectorBinding>inflateInternal(inflater, R.layout.activity_test_smoke_detector, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root; root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<ActivityTestSmokeDetectorBinding>inflateInternal(inflater, R.layout.activity_test_smoke_detector, root, attachToRoot, component);
  }

  public static ActivityTestSmokeDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestSmokeDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type; the layout
    // id says which layout the view is bound as.
    return (ActivityTestSmokeDetectorBinding)bind(component, view, R.layout.activity_test_smoke_detector);
  }
}
