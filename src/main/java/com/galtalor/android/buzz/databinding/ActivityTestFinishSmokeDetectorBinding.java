/*
 * Abstract binding for activity_test_finish_smoke_detector that exposes a finish button, a
 * LinearLayout, a title TextView and a warning scroll view as final fields. The static bind and
 * inflate overloads resolve the layout through the ViewDataBinding helpers keyed by
 * R.layout.activity_test_finish_smoke_detector. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views from its mapped
 * array, and the layout declares no variables.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityTestFinishSmokeDetectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ScrollView warningScrollView;

  /**
   * The subclass passes the views in this parameter order, taken from slots 6, 4, 5 and 3.
   * _localFieldCount is 0 because nothing observable is watched.
   */
  public ActivityTestFinishSmokeDetectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinish, LinearLayout finishLayout, TextView title,
      ScrollView warningScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.finishLayout = finishLayout;
    this.title = title;
    this.warningScrollView = warningScrollView;
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityTestFinishSmokeDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestFinishSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestFinishSmokeDetectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout. The cast relies on
    // that class extending this one.
    return (ActivityTestFinishSmokeDetectorBinding)bind(component, view, R.layout.activity_test_finish_smoke_detector);
  }

  @Deprecated
  @NonNull
  public static ActivityTestFinishSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return (ActivityTestFinishSmokeDetectorBinding)inflateInternal(inflater, R.layout.activity_test_finish_smoke_detector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestFinishSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestFinishSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller has to
    // add it.
    return (ActivityTestFinishSmokeDetectorBinding)inflateInternal(inflater, R.layout.activity_test_finish_smoke_detector, null, false, component);
  }
}
