/*
 * Declares the typed handle for the control-account layout: the content frame and coordinator
 * layout views plus a view-model variable. Static factories inflate or bind the
 * activity_control_account layout. Each overload without a component argument passes
 * DataBindingUtil's default component, and the two-argument inflate always inflates with no parent
 * and without attaching. The concrete subclass supplies setViewModel, so getViewModel returns
 * whatever that setter stored, or null before any call.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivityViewModel;

public abstract class ActivityControlAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @Bindable
  public ControlAccountActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * two views arrive already cast from the subclass's mapped array.
   */
  public ActivityControlAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }

  public abstract void setViewModel(@Nullable ControlAccountActivityViewModel viewModel);

  @Nullable
  public ControlAccountActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityControlAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityControlAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityControlAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is not added to any container,
    // and the caller must place it.
    return ViewDataBinding.<ActivityControlAccountBinding>inflateInternal(inflater, R.layout.activity_control_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityControlAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityControlAccountBinding>inflateInternal(inflater, R.layout.activity_control_account, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ActivityControlAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityControlAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityControlAccountBinding)bind(component, view, R.layout.activity_control_account);
  }
}
