/*
 * Holds typed references to the views of the emergency-number info layout: a progress indicator, a
 * content container with title, header and example image, an editable emergency-number row and a
 * done button. A concrete subclass fills the final fields through the constructor. The static
 * inflate and bind methods create that subclass for this layout resource, and the overloads
 * without a component argument forward to the ones that take DataBindingUtil's default binding
 * component. No bindable variables are declared, so the binding only exposes views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Abstract because the subclass that maps view ids to these fields is the one instantiated when
 * the layout is inflated or bound.
 */
public abstract class FragmentEmergencyNumberInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout editEmergencyNumber;

  @NonNull
  public final TextView emergencyNumber;

  @NonNull
  public final ImageView imgExample;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each view argument is stored as given in its final field, and _localFieldCount passes up how
   * many observable fields are tracked, which the concrete subclass sets to zero.
   */
  public FragmentEmergencyNumberInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, LinearLayout contentContainer,
      LinearLayout editEmergencyNumber, TextView emergencyNumber, ImageView imgExample,
      ProgressBar progress, TextView txtHeader, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.contentContainer = contentContainer;
    this.editEmergencyNumber = editEmergencyNumber;
    this.emergencyNumber = emergencyNumber;
    this.imgExample = imgExample;
    this.progress = progress;
    this.txtHeader = txtHeader;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentEmergencyNumberInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentEmergencyNumberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached, and layout parameters on the layout's root
    // are not resolved against any container.
    return (FragmentEmergencyNumberInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_emergency_number_info, null, false, component);
  }

  @NonNull
  public static FragmentEmergencyNumberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEmergencyNumberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEmergencyNumberInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_emergency_number_info, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, because the bind call uses the layout resource id to
   * choose the concrete binding.
   */
  public static FragmentEmergencyNumberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEmergencyNumberInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmergencyNumberInfoBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_emergency_number_info);
  }
}
