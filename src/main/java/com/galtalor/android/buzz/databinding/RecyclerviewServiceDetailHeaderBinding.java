/*
 * Declares the binding for a service-detail header row driven by a ServiceDetailHeaderBlockModel,
 * and it exposes no view fields. The overloads without a component fill in DataBindingUtil's
 * default one and forward to the deprecated overloads, which use the
 * recyclerview_service_detail_header layout and cast the framework's result to this type.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailHeaderBlockModel;

public abstract class RecyclerviewServiceDetailHeaderBinding extends ViewDataBinding {
  @Bindable
  public ServiceDetailHeaderBlockModel mViewModel;

  public RecyclerviewServiceDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ServiceDetailHeaderBlockModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the concrete class, which decides how setting a model marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable ServiceDetailHeaderBlockModel viewModel);

  /**
   * Looks up or creates the binding for a view already inflated from the detail-header layout.
   */
  public static RecyclerviewServiceDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewServiceDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewServiceDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerviewServiceDetailHeaderBinding)bind(bindingComponent, view, R.layout.recyclerview_service_detail_header);
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RecyclerviewServiceDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_service_detail_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (RecyclerviewServiceDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_service_detail_header, null, false, bindingComponent);
  }
}
