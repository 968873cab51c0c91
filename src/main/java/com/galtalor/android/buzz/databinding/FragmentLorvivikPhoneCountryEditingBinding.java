/*
 * Gives typed access to the country-list screen layout, whether it is freshly inflated or already
 * exists. Each plain entry point fills in DataBindingUtil's default component and hands off to the
 * deprecated overload with an explicit component. That overload calls the ViewDataBinding base
 * helper bind or inflateInternal with this layout's id and casts the result. The constructor
 * passes the component, root and local field count up to the base class before storing the list
 * view, which a concrete subclass supplies.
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

/**
 * Typed holder for fragment_lorvivik_phone_country_editing. Its only view is the country list.
 */
public abstract class FragmentLorvivikPhoneCountryEditingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and marked non-null, so a subclass must pass the real list view
   * here.
   */
  @NonNull
  public final RecyclerView listCountries;

  public FragmentLorvivikPhoneCountryEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listCountries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCountries = listCountries;
  }

  /**
   * The view must come from fragment_lorvivik_phone_country_editing, since the lookup uses that
   * layout id.
   */
  public static FragmentLorvivikPhoneCountryEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default binding component filled in; attachToRoot
   * true adds the inflated tree to root.
   */
  @NonNull
  public static FragmentLorvivikPhoneCountryEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by this layout's id and casts it, so the cast assumes that id is bound to
   * this class.
   */
  @Deprecated
  public static FragmentLorvivikPhoneCountryEditingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLorvivikPhoneCountryEditingBinding)bind(component, view, R.layout.fragment_lorvivik_phone_country_editing);
  }

  @Deprecated
  @NonNull
  public static FragmentLorvivikPhoneCountryEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLorvivikPhoneCountryEditingBinding)inflateInternal(inflater, R.layout.fragment_lorvivik_phone_country_editing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLorvivikPhoneCountryEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static FragmentLorvivikPhoneCountryEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLorvivikPhoneCountryEditingBinding)inflateInternal(inflater, R.layout.fragment_lorvivik_phone_country_editing, null, false, component);
  }
}
