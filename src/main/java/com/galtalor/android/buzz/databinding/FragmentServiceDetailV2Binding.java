/*
 * Gives typed access to the fragment_service_detail_v2 layout and holds its single viewModel
 * variable. Callers get an instance in one of two ways: inflate builds a new view tree from the
 * layout, and bind wraps a view already inflated from it. After that, a concrete subclass supplies
 * setViewModel and decides how the view model reaches the views.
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

/**
 * What the data binding compiler generates for fragment_service_detail_v2: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentServiceDetailV2Binding extends ViewDataBinding {
  /**
   * The ServiceDetail view from the layout. The subclass constructor passes it in, and it stays
   * fixed for the life of the binding.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v1.service.ServiceDetail templateServiceDetail;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel mViewModel;

  protected FragmentServiceDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v1.service.ServiceDetail templateServiceDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateServiceDetail = templateServiceDetail;
  }

  /**
   * Abstract here. Each concrete subclass decides how storing the view model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel getViewModel() {
    // Returns the stored value at once, even if the views have not been rebound with it yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil. The root supplies layout
    // params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDetailV2Binding>inflateInternal(inflater, R.layout.fragment_service_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the new root view takes no layout params from a container and is not
    // attached. The caller must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDetailV2Binding>inflateInternal(inflater, R.layout.fragment_service_detail_v2, null, false, component);
  }

  public static FragmentServiceDetailV2Binding bind(@NonNull View view) {
    // The view must have been inflated from this layout, because the lookup is keyed by
    // R.layout.fragment_service_detail_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that bind returns to this type.
    return (FragmentServiceDetailV2Binding)bind(component, view, R.layout.fragment_service_detail_v2);
  }
}
