/*
 * Gives typed access to the country-list layout through its RecyclerView, and offers static
 * factories that inflate or bind that layout. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_phone_country_editing, and both bind
 * paths end in the base bind lookup. Each uses DataBindingUtil's default component when none is
 * given. The concrete subclass supplies the RecyclerView it finds in the inflated tree.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;

public abstract class FragmentPhoneCountryEditingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listCountries;

  /**
   * _localFieldCount is the number of observables the subclass watches, and the subclass passes
   * the list view it took from its bindings array.
   */
  public FragmentPhoneCountryEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listCountries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCountries = listCountries;
  }

  @NonNull
  public static FragmentPhoneCountryEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneCountryEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCountryEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCountryEditingBinding>inflateInternal(inflater, R.layout.fragment_phone_country_editing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCountryEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentPhoneCountryEditingBinding>inflateInternal(inflater, R.layout.fragment_phone_country_editing, null, false, component);
  }

  public static FragmentPhoneCountryEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCountryEditingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from fragment_phone_country_editing,
    // since the lookup is made for that layout id.
    return (FragmentPhoneCountryEditingBinding)bind(component, view, R.layout.fragment_phone_country_editing);
  }
}
