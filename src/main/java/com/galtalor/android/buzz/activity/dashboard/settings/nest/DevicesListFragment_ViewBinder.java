/*
 * Creates the DevicesListFragment binding from the source cast to a View; the finder is unused, so
 * the source must be a View.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesListFragment_ViewBinder implements ViewBinder<DevicesListFragment> {
  @Override
  public final Unbinder bind(Finder finder, DevicesListFragment target, Object source) {
    return new DevicesListFragment_ViewBinding(target, (android.view.View) source);
  }
}
