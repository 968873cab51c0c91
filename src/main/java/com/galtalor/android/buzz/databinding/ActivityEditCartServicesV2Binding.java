/*
 * Typed holder for the activity_edit_cart_services_v2 layout. It exposes the choose button,
 * progress bar and recycler view as final fields, and it holds the bindable
 * EditCartActivityViewModel. Every inflate and bind overload resolves to ViewDataBinding with that
 * one layout id, and the overloads without a component fill in DataBindingUtil's default
 * component. setViewModel is abstract, so the concrete subclass decides how a new view model leads
 * to a rebind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.EditCartActivityViewModel;

public abstract class ActivityEditCartServicesV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel reads this field and the subclass's setViewModel writes it; only setViewModel
   * marks the binding dirty, so assigning the field directly does not refresh the views.
   */
  @Bindable
  public EditCartActivityViewModel mViewModel;

  public ActivityEditCartServicesV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChoose, ProgressBar progress,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable EditCartActivityViewModel viewModel);

  @Nullable
  public EditCartActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditCartServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; the inflated root is attached to root only when
    // attachToRoot is true, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCartServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCartServicesV2Binding>inflateInternal(inflater, R.layout.activity_edit_cart_services_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCartServicesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCartServicesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root carries no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityEditCartServicesV2Binding>inflateInternal(inflater, R.layout.activity_edit_cart_services_v2, null, false, component);
  }

  public static ActivityEditCartServicesV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCartServicesV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root inflated from activity_edit_cart_services_v2.
    return (ActivityEditCartServicesV2Binding)bind(component, view, R.layout.activity_edit_cart_services_v2);
  }
}
