/*
 * Declares the typed binding for the geofence settings layout, exposing a text cell, a
 * TitleWeldeVia cell and the nested scroll container as final fields next to the bindable
 * GeofencingSettingsFragmentViewModel. Its static inflate and bind methods reach the data binding
 * library with R.layout.fragment_geofence_settings and cast the result to this type. A concrete
 * subclass must implement setViewModel to wire the model in.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSettingsFragmentViewModel;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia;

/**
 * The three view fields are set once in the constructor and never reassigned.
 */
public abstract class FragmentGeofenceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTextCell foregroundServiceInfo;

  @NonNull
  public final TitleWeldeVia foregroundServiceWeldeVia;

  @NonNull
  public final NestedScrollView scrollableContainer;

  @Bindable
  public GeofencingSettingsFragmentViewModel mViewModel;

  /**
   * Views arrive already located in the order foregroundServiceInfo, foregroundServiceWeldeVia,
   * scrollableContainer; a caller that swaps the two view arguments gets mismatched fields.
   */
  public FragmentGeofenceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTextCell foregroundServiceInfo,
      TitleWeldeVia foregroundServiceWeldeVia, NestedScrollView scrollableContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foregroundServiceInfo = foregroundServiceInfo;
    this.foregroundServiceWeldeVia = foregroundServiceWeldeVia;
    this.scrollableContainer = scrollableContainer;
  }

  public abstract void setViewModel(
      @Nullable GeofencingSettingsFragmentViewModel viewModel);

  /**
   * Returns the model last stored in mViewModel, or null before one is set.
   */
  @Nullable
  public GeofencingSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and honours attachToRoot, so true adds the new tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding made for this layout is of this type.
    return (FragmentGeofenceSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_geofence_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGeofenceSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_geofence_settings, null, false, component);
  }

  /**
   * Attaches this binding type to an already inflated view of the settings layout instead of
   * inflating anew.
   */
  public static FragmentGeofenceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofenceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGeofenceSettingsBinding)bind(component, view, R.layout.fragment_geofence_settings);
  }
}
