/*
 * Abstract binding type for the service-detail toolbar layout. It holds the service detail view
 * and the bindable view-model field, leaving setViewModel to a subclass. Static inflate and bind
 * helpers resolve this layout resource into a binding instance.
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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel;
import com.lorvivik.protect.templates.v1.service.ServiceDetail;

public abstract class FragmentServiceDetailV2ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ServiceDetail templateServiceDetail;

  @Bindable
  public ServiceDetailFragmentViewModel mViewModel;

  public FragmentServiceDetailV2ToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ServiceDetail templateServiceDetail) {
    // _localFieldCount tells the base class how many observable slots a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.templateServiceDetail = templateServiceDetail;
  }

  /**
   * A subclass must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ServiceDetailFragmentViewModel viewModel);

  @Nullable
  public ServiceDetailFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceDetailV2ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component through to the
    // overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceDetailV2ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailV2ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. The overload below inflates
    // with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentServiceDetailV2ToolbarBinding>inflateInternal(inflater, R.layout.fragment_service_detail_v2_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailV2ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDetailV2ToolbarBinding>inflateInternal(inflater, R.layout.fragment_service_detail_v2_toolbar, null, false, component);
  }

  public static FragmentServiceDetailV2ToolbarBinding bind(@NonNull View view) {
    // The view must come from this layout, because bind casts the binding found for it to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceDetailV2ToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentServiceDetailV2ToolbarBinding)bind(component, view, R.layout.fragment_service_detail_v2_toolbar);
  }
}
