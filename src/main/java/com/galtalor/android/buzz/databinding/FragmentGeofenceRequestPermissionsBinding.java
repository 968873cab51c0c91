/*
 * Declares the typed binding for the geofence permission request layout, holding the illustration
 * content view and the bindable view model. Every static inflate and bind overload resolves to the
 * data binding library with R.layout.fragment_geofence_request_permissions and casts the result to
 * this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingRequestPermissionsFragmentViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

/**
 * Subclasses must implement setViewModel; getViewModel only reads mViewModel back and is null
 * until a model is stored.
 */
public abstract class FragmentGeofenceRequestPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  @Bindable
  public GeofencingRequestPermissionsFragmentViewModel mViewModel;

  /**
   * Receives the view already found and hands the local field count to ViewDataBinding.
   */
  public FragmentGeofenceRequestPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(
      @Nullable GeofencingRequestPermissionsFragmentViewModel viewModel);

  @Nullable
  public GeofencingRequestPermissionsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and passes attachToRoot through, so true adds the new tree
   * to root.
   */
  @NonNull
  public static FragmentGeofenceRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding created for this layout is of this type.
    return (FragmentGeofenceRequestPermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_geofence_request_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeofenceRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGeofenceRequestPermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_geofence_request_permissions, null, false, component);
  }

  /**
   * Binds to a view of this layout that is already inflated rather than creating a new one.
   */
  public static FragmentGeofenceRequestPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofenceRequestPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGeofenceRequestPermissionsBinding)bind(component, view, R.layout.fragment_geofence_request_permissions);
  }
}
