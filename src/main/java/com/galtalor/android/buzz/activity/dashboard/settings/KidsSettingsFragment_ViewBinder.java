/*
 * Connects ButterKnife's ViewBinder contract for a KidsSettingsFragment to
 * KidsSettingsFragment_ViewBinding and returns that binding as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KidsSettingsFragment_ViewBinder implements ViewBinder<KidsSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, KidsSettingsFragment target, Object source) {
    // Precondition: source must be a View, or this cast throws ClassCastException before any
    // binding happens.
    return new KidsSettingsFragment_ViewBinding(target, (android.view.View) source);
  }
}
