/*
 * Creates the NightModeSettingsFragment binding from the source cast to a View, leaving the finder
 * unused; a non-View source throws ClassCastException.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NightModeSettingsFragment_ViewBinder implements ViewBinder<NightModeSettingsFragment> {
  @Override
  public final Unbinder bind(Finder finder, NightModeSettingsFragment target, Object source) {
    return new NightModeSettingsFragment_ViewBinding(target, (android.view.View) source);
  }
}
