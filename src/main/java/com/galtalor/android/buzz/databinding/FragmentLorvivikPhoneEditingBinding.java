/*
 * Gives typed access to the phone-number editing layout, exposing each of its named views as a
 * final field. The static bind and inflate entry points work in pairs. The plain ones fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call the base bind
 * or inflateInternal with this layout's id and cast the result. The constructor only forwards the
 * base arguments and stores the views; the concrete subclass decides which view goes where.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

/**
 * Typed holder for fragment_lorvivik_phone_editing. It covers eight views: the country row and
 * chevron, the country name and code, the national number field, the explanation text, the logo
 * and the validate button.
 */
public abstract class FragmentLorvivikPhoneEditingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accEditCountry;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final TintableImageView countryChevron;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView phoneCountryCode;

  @NonNull
  public final TextView phoneExplain;

  @NonNull
  public final EditText phoneNational;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass must pass
   * each view in the matching position, because the three TextView slots (countryName,
   * phoneCountryCode, phoneExplain) would accept each other's views without any error.
   */
  public FragmentLorvivikPhoneEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accEditCountry, AppCompatButton btnValidate,
      TintableImageView countryChevron, TextView countryName, ImageView logo,
      TextView phoneCountryCode, TextView phoneExplain, EditText phoneNational) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accEditCountry = accEditCountry;
    this.btnValidate = btnValidate;
    this.countryChevron = countryChevron;
    this.countryName = countryName;
    this.logo = logo;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneExplain = phoneExplain;
    this.phoneNational = phoneNational;
  }

  /**
   * Reuses an already-inflated view, which must come from fragment_lorvivik_phone_editing because
   * the lookup uses that layout id.
   */
  public static FragmentLorvivikPhoneEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLorvivikPhoneEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLorvivikPhoneEditingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLorvivikPhoneEditingBinding)bind(component, view, R.layout.fragment_lorvivik_phone_editing);
  }

  /**
   * Passes this layout's id to the base inflateInternal and narrows the result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentLorvivikPhoneEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLorvivikPhoneEditingBinding)inflateInternal(inflater, R.layout.fragment_lorvivik_phone_editing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLorvivikPhoneEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching: the caller places the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentLorvivikPhoneEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLorvivikPhoneEditingBinding)inflateInternal(inflater, R.layout.fragment_lorvivik_phone_editing, null, false, component);
  }
}
