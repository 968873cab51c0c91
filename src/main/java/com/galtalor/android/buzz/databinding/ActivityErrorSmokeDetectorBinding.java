/*
 * Typed holder for the activity_error_smoke_detector layout. It exposes the recycler view and
 * holds a bindable ErrorSmokeDetectorActivityViewModel that getViewModel returns. Every inflate
 * and bind overload resolves to that one layout id, and the overloads without a component use
 * DataBindingUtil's default component. The subclass implements setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.ErrorSmokeDetectorActivityViewModel;

public abstract class ActivityErrorSmokeDetectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel, which marks nothing dirty, so changing this reference
   * does not by itself start a rebind.
   */
  @Bindable
  public ErrorSmokeDetectorActivityViewModel mViewModel;

  public ActivityErrorSmokeDetectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ErrorSmokeDetectorActivityViewModel viewModel);

  @Nullable
  public ErrorSmokeDetectorActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityErrorSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the new root is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step and returns the subclass instance for this layout id.
    return ViewDataBinding.<ActivityErrorSmokeDetectorBinding>inflateInternal(inflater, R.layout.activity_error_smoke_detector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root.
    return ViewDataBinding.<ActivityErrorSmokeDetectorBinding>inflateInternal(inflater, R.layout.activity_error_smoke_detector, null, false, component);
  }

  public static ActivityErrorSmokeDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorSmokeDetectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root inflated from activity_error_smoke_detector.
    return (ActivityErrorSmokeDetectorBinding)bind(component, view, R.layout.activity_error_smoke_detector);
  }
}
