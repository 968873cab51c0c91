/*
 * Creates the NestSettingsFragment binding from the source cast to a View; the finder is unused,
 * so the source must be a View.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NestSettingsFragment_ViewBinder implements ViewBinder<NestSettingsFragment> {
  @Override
  public final Unbinder bind(Finder finder, NestSettingsFragment target, Object source) {
    return new NestSettingsFragment_ViewBinding(target, (android.view.View) source);
  }
}
