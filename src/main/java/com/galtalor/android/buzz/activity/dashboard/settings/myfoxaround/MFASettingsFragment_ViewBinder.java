/*
 * Creates the MFASettingsFragment binding from the source cast to a View; the finder goes unused,
 * and a non-View source throws ClassCastException.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.myfoxaround;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MFASettingsFragment_ViewBinder implements ViewBinder<MFASettingsFragment> {
  @Override
  public final Unbinder bind(Finder finder, MFASettingsFragment target, Object source) {
    return new MFASettingsFragment_ViewBinding(target, (android.view.View) source);
  }
}
