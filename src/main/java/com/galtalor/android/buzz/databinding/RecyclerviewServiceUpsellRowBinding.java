/*
 * Typed holder for the views of the upsell row layout, built through the data binding library:
 * inflate creates the row from the layout resource and bind wraps a view that already exists, each
 * returning a concrete subclass that fills the public view fields. Overloads without a component
 * pass DataBindingUtil's default component, so every path ends in the deprecated overloads that
 * take a component and the row layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class RecyclerviewServiceUpsellRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView afterPrice;

  @NonNull
  public final AppCompatTextView beforePrice;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ImageView picto;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observables
   * that subclass watches and goes straight to ViewDataBinding.
   */
  public RecyclerviewServiceUpsellRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView afterPrice, AppCompatTextView beforePrice,
      LinearLayout cell, AppCompatTextView desc, AppCompatTextView name, ImageView picto,
      AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.beforePrice = beforePrice;
    this.cell = cell;
    this.desc = desc;
    this.name = name;
    this.picto = picto;
    this.price = price;
  }

  @NonNull
  public static RecyclerviewServiceUpsellRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false with a non-null root lets root supply layout parameters without adding the
    // view, which a list adapter needs because the list attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewServiceUpsellRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServiceUpsellRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewServiceUpsellRowBinding>inflateInternal(inflater, R.layout.recyclerview_service_upsell_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewServiceUpsellRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewServiceUpsellRowBinding>inflateInternal(inflater, R.layout.recyclerview_service_upsell_row, null, false, component);
  }

  public static RecyclerviewServiceUpsellRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceUpsellRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view.
    return (RecyclerviewServiceUpsellRowBinding)bind(component, view, R.layout.recyclerview_service_upsell_row);
  }
}
