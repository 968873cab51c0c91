/*
 * Declares the binding type for the service upsell layout. It gives typed access to the continue
 * button, the progress bar and the recycler view, plus one bindable viewModel variable. Every
 * static inflate and bind overload resolves to R.layout.activity_service_upsell, using
 * DataBindingUtil's default component when none is passed, and the runtime supplies the concrete
 * subclass. getViewModel returns the stored field, and setViewModel is abstract.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivityViewModel;

public abstract class ActivityServiceUpsellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed handle for the list; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public ServiceUpsellActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete subclass tracks.
   */
  public ActivityServiceUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  /**
   * Builds an unattached tree with the default component.
   */
  @NonNull
  public static ActivityServiceUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout params even if attachToRoot is false.
   */
  @NonNull
  public static ActivityServiceUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This four-argument form and the two-argument form below are the two places that pass the fixed
   * layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityServiceUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceUpsellBinding>inflateInternal(inflater, R.layout.activity_service_upsell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityServiceUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceUpsellBinding>inflateInternal(inflater, R.layout.activity_service_upsell, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_service_upsell.
   */
  public static ActivityServiceUpsellBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceUpsellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceUpsellBinding)bind(component, view, R.layout.activity_service_upsell);
  }

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public ServiceUpsellActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Callers that hold this base type set the view model through this abstract method.
   */
  public abstract void setViewModel(@Nullable ServiceUpsellActivityViewModel ViewModel);
}
