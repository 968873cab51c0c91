/*
 * Declares the typed binding for the geofence enable-position layout. It holds the illustration
 * view and the bindable view model, and its static helpers inflate or bind that layout. The plain
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * name R.layout.fragment_geofence_enable_position directly.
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
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingEnablePositionFragmentViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentGeofenceEnablePositionBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Holds the last view model given to setViewModel; it is null until one is set.
   */
  @Bindable
  public GeofencingEnablePositionFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the implementation will register.
   */
  public FragmentGeofenceEnablePositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(@Nullable GeofencingEnablePositionFragmentViewModel viewModel);

  @Nullable
  public GeofencingEnablePositionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeofenceEnablePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeofenceEnablePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeofenceEnablePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceEnablePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentGeofenceEnablePositionBinding>inflateInternal(inflater, R.layout.fragment_geofence_enable_position, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceEnablePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<FragmentGeofenceEnablePositionBinding>inflateInternal(inflater, R.layout.fragment_geofence_enable_position, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceEnablePositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated; the cast assumes the view came from this layout.
    return (FragmentGeofenceEnablePositionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_geofence_enable_position);
  }
}
