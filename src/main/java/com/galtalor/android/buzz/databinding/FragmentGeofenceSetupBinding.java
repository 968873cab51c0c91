/*
 * Declares the binding type for the fragment_geofence_setup layout: a MapView, an included
 * ToolbarBinding, a setup button, an explanatory TextView, a ProgressBar and a bindable
 * GeofencingSetupGeofenceFragmentViewModel. The concrete behaviour, including setViewModel, lives
 * in a subclass. This type only stores the views handed to its constructor and offers static
 * inflate and bind entry points. The short inflate and bind overloads supply the default
 * data-binding component and forward to the deprecated overloads that take one explicitly.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSetupGeofenceFragmentViewModel;

public abstract class FragmentGeofenceSetupBinding extends ViewDataBinding {
  @NonNull
  public final MapView geofenceMap;

  @NonNull
  public final ToolbarBinding geofenceToolbar;

  @NonNull
  public final AppCompatButton geofencingSetupBtn;

  @NonNull
  public final TextView geofencingSetupExplain;

  @NonNull
  public final ProgressBar progress;

  /**
   * Assigned by the subclass's setViewModel, which also marks it dirty and schedules a rebind.
   * Writing the field directly skips both steps, and getViewModel simply returns whatever is
   * stored.
   */
  @Bindable
  public GeofencingSetupGeofenceFragmentViewModel mViewModel;

  /**
   * The views arrive already resolved from the subclass's bindings array. _localFieldCount sizes
   * the slots the base class keeps for observed fields.
   */
  public FragmentGeofenceSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView geofenceMap, ToolbarBinding geofenceToolbar, AppCompatButton geofencingSetupBtn,
      TextView geofencingSetupExplain, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geofenceMap = geofenceMap;
    this.geofenceToolbar = geofenceToolbar;
    this.geofencingSetupBtn = geofencingSetupBtn;
    this.geofencingSetupExplain = geofencingSetupExplain;
    this.progress = progress;
  }

  @Nullable
  public GeofencingSetupGeofenceFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GeofencingSetupGeofenceFragmentViewModel viewModel);

  @NonNull
  public static FragmentGeofenceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so they keep the meaning they have in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeofenceSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload produces the same
    // fragment_geofence_setup view tree.
    return ViewDataBinding.<FragmentGeofenceSetupBinding>inflateInternal(inflater, R.layout.fragment_geofence_setup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentGeofenceSetupBinding>inflateInternal(inflater, R.layout.fragment_geofence_setup, null, false, component);
  }

  public static FragmentGeofenceSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofenceSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_geofence_setup layout; the base
    // bind resolves the binding for that layout resource.
    return (FragmentGeofenceSetupBinding)bind(component, view, R.layout.fragment_geofence_setup);
  }
}
