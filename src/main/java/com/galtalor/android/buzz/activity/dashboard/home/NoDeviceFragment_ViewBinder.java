/*
 * Creates the no-device screen's binding; it needs no resources, so only the finder, target and
 * source are passed.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoDeviceFragment_ViewBinder implements ViewBinder<NoDeviceFragment> {
  @Override
  public Unbinder bind(final Finder finder, final NoDeviceFragment target, Object source) {
    return new NoDeviceFragment_ViewBinding<>(target, finder, source);
  }
}
