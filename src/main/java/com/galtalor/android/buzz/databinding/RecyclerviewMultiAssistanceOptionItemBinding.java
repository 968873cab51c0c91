/*
 * Declares the binding type for a multi-assistance option row, keyed to a
 * ConfigMultiAssistanceOptionItem, and the ways to obtain one. The inflate overloads create the
 * row from R.layout.recyclerview_multi_assistance_option_item, and bind wraps an existing view of
 * that layout. Each overload without a component fills in DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated twin. The subclass implements setViewModel, which also wires the
 * row's click handlers to the stored model.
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
 * What the data binding compiler generates for recyclerview_multi_assistance_option_item: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewMultiAssistanceOptionItemBinding extends ViewDataBinding {
  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem mViewModel;

  protected RecyclerviewMultiAssistanceOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceOptionItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewMultiAssistanceOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the parent-aware inflate. root supplies layout params, and attachToRoot decides
    // whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewMultiAssistanceOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for the new root.
    return ViewDataBinding.<RecyclerviewMultiAssistanceOptionItemBinding>inflateInternal(inflater, R.layout.recyclerview_multi_assistance_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewMultiAssistanceOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewMultiAssistanceOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached row.
    return ViewDataBinding.<RecyclerviewMultiAssistanceOptionItemBinding>inflateInternal(inflater, R.layout.recyclerview_multi_assistance_option_item, null, false, component);
  }

  public static RecyclerviewMultiAssistanceOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewMultiAssistanceOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id. The cast therefore fits only a
    // view inflated from this layout.
    return (RecyclerviewMultiAssistanceOptionItemBinding)bind(component, view, R.layout.recyclerview_multi_assistance_option_item);
  }
}
