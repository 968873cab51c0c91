/*
 * Typed holder for the views of a service row plus the ServiceSecurityCartBlockModel it displays.
 * The inflate and bind methods resolve the row layout through the data binding library and return
 * a concrete subclass. Callers then pass a model to setViewModel, which the subclass turns into
 * view updates on its next binding pass, and getViewModel returns whatever was last stored,
 * including null.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceSecurityCartBlockModel;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class RecyclerviewServicesItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView afterPrice;

  @NonNull
  public final AppCompatTextView beforePrice;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView incompatible;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final SimpleTextCell serviceTitleSection;

  /**
   * Set through the subclass's setViewModel, which also notifies BR.viewModel; writing this public
   * field directly skips that and schedules no rebind.
   */
  @Bindable
  public ServiceSecurityCartBlockModel mViewModel;

  /**
   * _localFieldCount sizes the table of observables the subclass watches; the subclass passes 12.
   */
  public RecyclerviewServicesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView afterPrice, AppCompatTextView beforePrice,
      LinearLayout container, AppCompatTextView incompatible, AppCompatTextView price,
      SimpleTextCell serviceTitleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.beforePrice = beforePrice;
    this.container = container;
    this.incompatible = incompatible;
    this.price = price;
    this.serviceTitleSection = serviceTitleSection;
  }

  @NonNull
  public static RecyclerviewServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the row its layout parameters from the list
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewServicesItemBinding>inflateInternal(inflater, R.layout.recyclerview_services_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row's root layout parameters are not resolved against a container.
    return ViewDataBinding.<RecyclerviewServicesItemBinding>inflateInternal(inflater, R.layout.recyclerview_services_item, null, false, component);
  }

  public static RecyclerviewServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServicesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the lookup builds for the view.
    return (RecyclerviewServicesItemBinding)bind(component, view, R.layout.recyclerview_services_item);
  }

  /**
   * The subclass marks the model dirty and requests a rebind; null is accepted and resets the
   * bound views to default values on the next pass.
   */
  public abstract void setViewModel(@Nullable ServiceSecurityCartBlockModel viewModel);

  @Nullable
  public ServiceSecurityCartBlockModel getViewModel() {
    return mViewModel;
  }
}
