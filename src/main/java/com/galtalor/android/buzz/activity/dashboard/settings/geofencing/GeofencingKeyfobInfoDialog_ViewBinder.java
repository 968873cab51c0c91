/*
 * Butter Knife entry point for GeofencingKeyfobInfoDialog: bind hands target, finder and source to
 * a new GeofencingKeyfobInfoDialog_ViewBinding, which is the returned Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeofencingKeyfobInfoDialog_ViewBinder implements ViewBinder<GeofencingKeyfobInfoDialog> {
  @Override
  public final Unbinder bind(Finder finder, GeofencingKeyfobInfoDialog target, Object source) {
    return new GeofencingKeyfobInfoDialog_ViewBinding<>(target, finder, source);
  }
}
