/*
 * Holds typed references to the views of the emergency-number editing layout, so callers reach the
 * three choice rows with their check icons, the country picker parts and the phone inputs without
 * looking them up by id. A concrete subclass fills the final fields through the constructor. The
 * static inflate and bind methods are the entry points that create that subclass for this layout
 * resource, and the overloads without a component argument forward to the ones that take
 * DataBindingUtil's default binding component. No bindable variables are declared, so the binding
 * only exposes views.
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

/**
 * Abstract because the subclass that maps view ids to these fields is the one instantiated when
 * the layout is inflated or bound.
 */
public abstract class FragmentEmergencyNumberEditingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accEditCountry;

  @NonNull
  public final TintableImageView countryChevron;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final LinearLayout customNumberContainer;

  @NonNull
  public final View customNumberOverlay;

  @NonNull
  public final LinearLayout emergency112;

  @NonNull
  public final TintableImageView emergency112Check;

  @NonNull
  public final LinearLayout emergency911;

  @NonNull
  public final TintableImageView emergency911Check;

  @NonNull
  public final LinearLayout emergencyOther;

  @NonNull
  public final TintableImageView emergencyOtherCheck;

  @NonNull
  public final TextView phoneCountryCode;

  @NonNull
  public final EditText phoneNational;

  /**
   * Each view argument is stored as given in its final field, and _localFieldCount passes up how
   * many observable fields the binding tracks, which the concrete subclass sets to zero.
   */
  public FragmentEmergencyNumberEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accEditCountry, TintableImageView countryChevron,
      TextView countryName, LinearLayout customNumberContainer, View customNumberOverlay,
      LinearLayout emergency112, TintableImageView emergency112Check, LinearLayout emergency911,
      TintableImageView emergency911Check, LinearLayout emergencyOther,
      TintableImageView emergencyOtherCheck, TextView phoneCountryCode, EditText phoneNational) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accEditCountry = accEditCountry;
    this.countryChevron = countryChevron;
    this.countryName = countryName;
    this.customNumberContainer = customNumberContainer;
    this.customNumberOverlay = customNumberOverlay;
    this.emergency112 = emergency112;
    this.emergency112Check = emergency112Check;
    this.emergency911 = emergency911;
    this.emergency911Check = emergency911Check;
    this.emergencyOther = emergencyOther;
    this.emergencyOtherCheck = emergencyOtherCheck;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneNational = phoneNational;
  }

  @NonNull
  public static FragmentEmergencyNumberEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using whatever default component DataBindingUtil
    // holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEmergencyNumberEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached, and layout parameters on the layout's root
    // are not resolved against any container.
    return (FragmentEmergencyNumberEditingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_emergency_number_editing, null, false, component);
  }

  @NonNull
  public static FragmentEmergencyNumberEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null, and the default component is taken the same
    // way as in the single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEmergencyNumberEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEmergencyNumberEditingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_emergency_number_editing, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, because the bind call uses the layout resource id to
   * choose the concrete binding.
   */
  public static FragmentEmergencyNumberEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEmergencyNumberEditingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmergencyNumberEditingBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_emergency_number_editing);
  }
}
