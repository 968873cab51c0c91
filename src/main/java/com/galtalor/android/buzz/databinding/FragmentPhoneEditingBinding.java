/*
 * Exposes the views of the phone-number editing layout as final fields. It also provides static
 * factories that inflate fragment_phone_editing or bind an existing view of it. It declares no
 * bindable variable. The subclass supplies each view from the inflated tree in the order its
 * constructor takes them, and each factory falls back to DataBindingUtil's default component when
 * none is passed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class FragmentPhoneEditingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accEditCountry;

  @NonNull
  public final TintableImageView countryChevron;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView phoneCountryCode;

  @NonNull
  public final TextView phoneExplain;

  @NonNull
  public final EditText phoneNational;

  /**
   * Parameters are positional, so their order must match the casts in the subclass constructor;
   * for example, accEditCountry arrives from bindings slot 2 and phoneExplain from slot 1.
   */
  public FragmentPhoneEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accEditCountry, TintableImageView countryChevron,
      TextView countryName, TextView phoneCountryCode, TextView phoneExplain,
      EditText phoneNational) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accEditCountry = accEditCountry;
    this.countryChevron = countryChevron;
    this.countryName = countryName;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneExplain = phoneExplain;
    this.phoneNational = phoneNational;
  }

  @NonNull
  public static FragmentPhoneEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below, each tied to
    // R.layout.fragment_phone_editing.
    return ViewDataBinding.<FragmentPhoneEditingBinding>inflateInternal(inflater, R.layout.fragment_phone_editing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no attachment and no parent layout parameters.
    return ViewDataBinding.<FragmentPhoneEditingBinding>inflateInternal(inflater, R.layout.fragment_phone_editing, null, false, component);
  }

  public static FragmentPhoneEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from fragment_phone_editing, since
    // the lookup uses that layout id.
    return (FragmentPhoneEditingBinding)bind(component, view, R.layout.fragment_phone_editing);
  }
}
