/*
 * Gives typed access to dialog_cart_service_v2, which exposes no views with ids. The static
 * inflate and bind methods create the binding from the layout resource or from its root view, and
 * mViewModel holds the cart dialog's model. setViewModel is abstract, so the concrete binding owns
 * the dirty-flag handling, and getViewModel returns the field that binding stores.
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
 * What the data binding compiler generates for dialog_cart_service_v2: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class DialogCartServiceV2Binding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a model; Bindable, so BR.viewModel changes reach
   * property listeners.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel mViewModel;

  protected DialogCartServiceV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCartServiceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartServiceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCartServiceV2Binding>inflateInternal(inflater, R.layout.dialog_cart_service_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCartServiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartServiceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view whose root layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<DialogCartServiceV2Binding>inflateInternal(inflater, R.layout.dialog_cart_service_v2, null, false, component);
  }

  public static DialogCartServiceV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartServiceV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (DialogCartServiceV2Binding)bind(component, view, R.layout.dialog_cart_service_v2);
  }
}
