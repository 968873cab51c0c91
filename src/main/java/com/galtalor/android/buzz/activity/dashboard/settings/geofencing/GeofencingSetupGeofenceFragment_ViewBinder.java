/*
 * Butter Knife entry point for GeofencingSetupGeofenceFragment: bind passes target, finder and
 * source to a new GeofencingSetupGeofenceFragment_ViewBinding and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeofencingSetupGeofenceFragment_ViewBinder implements ViewBinder<GeofencingSetupGeofenceFragment> {
  @Override
  public final Unbinder bind(Finder finder, GeofencingSetupGeofenceFragment target, Object source) {
    return new GeofencingSetupGeofenceFragment_ViewBinding<>(target, finder, source);
  }
}
