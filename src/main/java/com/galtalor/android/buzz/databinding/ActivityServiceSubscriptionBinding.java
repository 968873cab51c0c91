/*
 * Declares the binding type for the service subscription layout. It gives typed access to the
 * button, the root LinearLayout and the progress bar, plus one bindable viewModel variable. The
 * static inflate and bind overloads all resolve to R.layout.activity_service_subscription, using
 * DataBindingUtil's default component when none is given. getViewModel only returns the stored
 * field. setViewModel is left to the subclass, which stores the value, sets its view model dirty
 * bit and requests a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivityViewModel;

public abstract class ActivityServiceSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  /**
   * Despite its name, this is the layout's root LinearLayout, which is slot 0 in the subclass.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  /**
   * Its visibility is set from the view model's progressBarIsLoading value in the subclass.
   */
  @NonNull
  public final ProgressBar progress;

  @Bindable
  public ServiceSubscriptionActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the subclass passes 5.
   */
  public ActivityServiceSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btn, LinearLayout coordinatorLayout,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.coordinatorLayout = coordinatorLayout;
    this.progress = progress;
  }

  @NonNull
  public static ActivityServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout params even if attachToRoot is false.
   */
  @NonNull
  public static ActivityServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This four-argument form and the two-argument form below are the two places that pass the fixed
   * layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSubscriptionBinding>inflateInternal(inflater, R.layout.activity_service_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSubscriptionBinding>inflateInternal(inflater, R.layout.activity_service_subscription, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_service_subscription.
   */
  public static ActivityServiceSubscriptionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityServiceSubscriptionBinding)bind(component, view, R.layout.activity_service_subscription);
  }

  /**
   * Null until setViewModel is called.
   */
  @Nullable
  public ServiceSubscriptionActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the value, sets its view model dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ServiceSubscriptionActivityViewModel ViewModel);
}
