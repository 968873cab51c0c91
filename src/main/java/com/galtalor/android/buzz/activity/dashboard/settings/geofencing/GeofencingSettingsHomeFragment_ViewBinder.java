/*
 * Butter Knife entry point for GeofencingSettingsHomeFragment: bind passes target, finder and
 * source to a new GeofencingSettingsHomeFragment_ViewBinding and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeofencingSettingsHomeFragment_ViewBinder implements ViewBinder<GeofencingSettingsHomeFragment> {
  @Override
  public final Unbinder bind(Finder finder, GeofencingSettingsHomeFragment target, Object source) {
    return new GeofencingSettingsHomeFragment_ViewBinding<>(target, finder, source);
  }
}
