/*
 * Typed binding for the checkout price row of recyclerview_cvr_item. It holds the container, the
 * price view and the before-price and after-price views, plus a ServiceCvrCartBlockModel view
 * model whose setter a subclass implements. Static factories inflate that layout or attach to an
 * already inflated view through ViewDataBinding, using a chosen or the default binding component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceCvrCartBlockModel;

public abstract class RecyclerviewCvrItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView afterPrice;

  @NonNull
  public final AppCompatTextView beforePrice;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView price;

  @Bindable
  public ServiceCvrCartBlockModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the four views arrive already
   * located in the inflated layout.
   */
  public RecyclerviewCvrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView afterPrice, AppCompatTextView beforePrice, LinearLayout container,
      AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.beforePrice = beforePrice;
    this.container = container;
    this.price = price;
  }

  /**
   * Implementations store the model and request a rebind so that the price views refresh.
   */
  public abstract void setViewModel(@Nullable ServiceCvrCartBlockModel viewModel);

  @Nullable
  public ServiceCvrCartBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewCvrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads differ only in taking that
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCvrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCvrItemBinding bind(@NonNull View view) {
    // The view must have been inflated from recyclerview_cvr_item so that this binding type is
    // produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCvrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<RecyclerviewCvrItemBinding>inflateInternal(inflater, R.layout.recyclerview_cvr_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCvrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the row is not attached and gets no parent layout params.
    return ViewDataBinding.<RecyclerviewCvrItemBinding>inflateInternal(inflater, R.layout.recyclerview_cvr_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCvrItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RecyclerviewCvrItemBinding)bind(bindingComponent, view, R.layout.recyclerview_cvr_item);
  }
}
