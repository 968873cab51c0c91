/*
 * Wraps the recyclerview_total_item layout, exposing its container and two text views, and holds a
 * TotalCartBlockModel as the view model. Reading the model goes through getViewModel. Writing goes
 * through the abstract setViewModel, whose implementation marks the bindings dirty so that the
 * text views are refreshed from the model. The static factories inflate the layout by id or attach
 * to an existing view, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.TotalCartBlockModel;

public abstract class RecyclerviewTotalItemBinding extends ViewDataBinding {
  /**
   * This text view is filled from the model's afterPrice field.
   */
  @NonNull
  public final AppCompatTextView afterPrice;

  /**
   * This layout is the root of the item.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * This text view is filled from the model's price field.
   */
  @NonNull
  public final AppCompatTextView price;

  @Bindable
  public TotalCartBlockModel mViewModel;

  /**
   * The implementation passes 2 for _localFieldCount: one slot observes afterPrice and the other
   * observes price.
   */
  public RecyclerviewTotalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView afterPrice, LinearLayout container,
      AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPrice = afterPrice;
    this.container = container;
    this.price = price;
  }

  /**
   * Implementations must store the model and schedule a rebind, so that both text views pick up
   * its fields.
   */
  public abstract void setViewModel(@Nullable TotalCartBlockModel viewModel);

  @Nullable
  public TotalCartBlockModel getViewModel() {
    // Returns the stored reference as it is, so the result can be null.
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters unless attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.recyclerview_total_item and returns its binding cast to
    // this type.
    return ViewDataBinding.<RecyclerviewTotalItemBinding>inflateInternal(inflater, R.layout.recyclerview_total_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is detached.
    return ViewDataBinding.<RecyclerviewTotalItemBinding>inflateInternal(inflater, R.layout.recyclerview_total_item, null, false, component);
  }

  public static RecyclerviewTotalItemBinding bind(@NonNull View view) {
    // Uses the default component, the same way the short inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTotalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is recyclerview_total_item.
    return (RecyclerviewTotalItemBinding)bind(component, view, R.layout.recyclerview_total_item);
  }
}
