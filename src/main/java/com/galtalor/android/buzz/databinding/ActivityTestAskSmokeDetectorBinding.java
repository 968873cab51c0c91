/*
 * Abstract binding for activity_test_ask_smoke_detector that exposes yes and no buttons, a warning
 * scroll view, and a bindable TestModeAskRingSmokeDetectorActivityViewModel. The static bind and
 * inflate overloads resolve the layout through the ViewDataBinding helpers and use
 * DataBindingUtil.getDefaultComponent() when no component is given. Setting the model goes through
 * the abstract setViewModel, so the subclass can flag the change and schedule a rebind.
 * getViewModel only returns the stored field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.TestModeAskRingSmokeDetectorActivityViewModel;

public abstract class ActivityTestAskSmokeDetectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ScrollView warningScrollView;

  @Bindable
  public TestModeAskRingSmokeDetectorActivityViewModel mViewModel;

  /**
   * btnNo comes before btnYes here. ActivityTestAskSmokeDetectorBindingImpl supplies them from
   * slots 6 and 5 in that order.
   */
  public ActivityTestAskSmokeDetectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnYes, ScrollView warningScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.warningScrollView = warningScrollView;
  }

  public static ActivityTestAskSmokeDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestAskSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TestModeAskRingSmokeDetectorActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model, raises dirty flag 0x2, notifies BR.viewModel and requests a
   * rebind. Writing mViewModel directly skips all of these steps.
   */
  public abstract void setViewModel(@Nullable TestModeAskRingSmokeDetectorActivityViewModel viewModel);

  @Deprecated
  public static ActivityTestAskSmokeDetectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class. The cast relies on that class
    // extending this one.
    return (ActivityTestAskSmokeDetectorBinding)bind(component, view, R.layout.activity_test_ask_smoke_detector);
  }

  @Deprecated
  @NonNull
  public static ActivityTestAskSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated tree.
    return (ActivityTestAskSmokeDetectorBinding)inflateInternal(inflater, R.layout.activity_test_ask_smoke_detector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestAskSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestAskSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller has to
    // add it.
    return (ActivityTestAskSmokeDetectorBinding)inflateInternal(inflater, R.layout.activity_test_ask_smoke_detector, null, false, component);
  }
}
