/*
 * Declares the binding base for the geofencing setup layout, exposing its map, setup button,
 * explanation text and progress bar as final fields. It binds no variables. The static factories
 * pass the default binding component to the deprecated overloads, which inflate or bind through
 * ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.galtalor.android.buzz.R;

public abstract class FragmentSettingsSetupGeofencingBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; the binding forwards none of the lifecycle calls that MapView
   * needs from its host.
   */
  @NonNull
  public final MapView geofenceMap;

  @NonNull
  public final AppCompatButton geofencingSetupBtn;

  @NonNull
  public final TextView geofencingSetupExplain;

  @NonNull
  public final ProgressBar progress;

  /**
   * The views arrive already located by the subclass and are matched by position to its slots: map
   * 1, progress 2, button 3, text 4.
   */
  public FragmentSettingsSetupGeofencingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView geofenceMap, AppCompatButton geofencingSetupBtn,
      TextView geofencingSetupExplain, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geofenceMap = geofenceMap;
    this.geofencingSetupBtn = geofencingSetupBtn;
    this.geofencingSetupExplain = geofencingSetupExplain;
    this.progress = progress;
  }

  @NonNull
  public static FragmentSettingsSetupGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsSetupGeofencingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsSetupGeofencingBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the binding is looked up by the layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSetupGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation for the overloads above; component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_setup_geofencing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSetupGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSetupGeofencingBinding>inflateInternal(inflater, R.layout.fragment_settings_setup_geofencing, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSetupGeofencingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsSetupGeofencingBinding)bind(component, view, R.layout.fragment_settings_setup_geofencing);
  }
}
