/*
 * Abstract data-binding class for the activity_update_sotel_contact layout. It exposes a finish
 * button, first and last name fields, an owner spinner and a progress bar, all as non-null final
 * references. It also carries a bindable ConfigUpdateContactSotelActivityViewModel property:
 * setViewModel is abstract, and getViewModel returns the field as it stands. The static factories
 * follow the usual pattern, and the overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigUpdateContactSotelActivityViewModel;

public abstract class ActivityUpdateSotelContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final EditText contactSelectFirstname;

  @NonNull
  public final EditText contactSelectLastname;

  @NonNull
  public final Spinner contactSelectOwner;

  @NonNull
  public final ProgressBar progress;

  /**
   * Starts as null, and getViewModel returns null until something assigns it.
   */
  @Bindable
  public ConfigUpdateContactSotelActivityViewModel mViewModel;

  /**
   * Each view reference is stored once; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public ActivityUpdateSotelContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinish, EditText contactSelectFirstname,
      EditText contactSelectLastname, Spinner contactSelectOwner, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.contactSelectFirstname = contactSelectFirstname;
    this.contactSelectLastname = contactSelectLastname;
    this.contactSelectOwner = contactSelectOwner;
    this.progress = progress;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and triggers
   * rebinding; null is allowed.
   */
  public abstract void setViewModel(
      @Nullable ConfigUpdateContactSotelActivityViewModel viewModel);

  @Nullable
  public ConfigUpdateContactSotelActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateSotelContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateSotelContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateSotelContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned hierarchy is not
    // attached to any ViewGroup.
    return ViewDataBinding.<ActivityUpdateSotelContactBinding>inflateInternal(inflater, R.layout.activity_update_sotel_contact, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateSotelContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityUpdateSotelContactBinding>inflateInternal(inflater, R.layout.activity_update_sotel_contact, root, attachToRoot, component);
  }

  public static ActivityUpdateSotelContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateSotelContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding returns for this layout id.
    return (ActivityUpdateSotelContactBinding)bind(component, view, R.layout.activity_update_sotel_contact);
  }
}
