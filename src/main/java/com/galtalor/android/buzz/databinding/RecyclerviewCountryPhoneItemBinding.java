/*
 * Typed binding for the country and phone list row. It exposes the row container, the two text
 * views and the spacer found in recyclerview_country_phone_item, and offers static factories to
 * inflate or bind that layout. It declares no view model or bindable variable, so callers fill the
 * views directly.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class RecyclerviewCountryPhoneItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerCountry;

  /**
   * The name is kept as spelled, matching the view id item_coutry used in the layout.
   */
  @NonNull
  public final TextView itemCoutry;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final View spacer;

  /**
   * _localFieldCount is the number of observables the subclass watches; the views arrive already
   * located in the inflated layout.
   */
  public RecyclerviewCountryPhoneItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerCountry, TextView itemCoutry, TextView itemPhone,
      View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCountry = containerCountry;
    this.itemCoutry = itemCoutry;
    this.itemPhone = itemPhone;
    this.spacer = spacer;
  }

  @NonNull
  public static RecyclerviewCountryPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; the deprecated overloads differ only in
    // taking that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCountryPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCountryPhoneItemBinding bind(@NonNull View view) {
    // The view must come from recyclerview_country_phone_item so that the matching binding is
    // produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCountryPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<RecyclerviewCountryPhoneItemBinding>inflateInternal(inflater, R.layout.recyclerview_country_phone_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCountryPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root itself.
    return ViewDataBinding.<RecyclerviewCountryPhoneItemBinding>inflateInternal(inflater, R.layout.recyclerview_country_phone_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCountryPhoneItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerviewCountryPhoneItemBinding)bind(bindingComponent, view, R.layout.recyclerview_country_phone_item);
  }
}
