/*
 * Declares the binding for a two-contact row driven by a ConfigContactsItem view model, with the
 * usual bind and inflate entry points. The overloads without a component fill in DataBindingUtil's
 * default one and forward to the deprecated overloads, which use the recyclerview_service_contacts
 * layout and cast the framework's result to this type.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigContactsItem;

public abstract class RecyclerviewServiceContactsBinding extends ViewDataBinding {
  /**
   * The current view model, possibly null; the implementation assigns it in setViewModel and reads
   * it both when rebinding views and when a click arrives.
   */
  @Bindable
  public ConfigContactsItem mViewModel;

  public RecyclerviewServiceContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ConfigContactsItem getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation shown stores the model, marks it dirty and schedules a rebind so the views
   * catch up.
   */
  public abstract void setViewModel(@Nullable ConfigContactsItem viewModel);

  public static RecyclerviewServiceContactsBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from the contacts layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewServiceContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RecyclerviewServiceContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceContactsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerviewServiceContactsBinding)bind(bindingComponent, view, R.layout.recyclerview_service_contacts);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RecyclerviewServiceContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_service_contacts, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (RecyclerviewServiceContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_service_contacts, null, false, bindingComponent);
  }
}
