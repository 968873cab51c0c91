/*
 * Creates the no-site screen's binding from the finder, target and source; no resources are
 * needed.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoSiteFragment_ViewBinder implements ViewBinder<NoSiteFragment> {
  @Override
  public Unbinder bind(final Finder finder, final NoSiteFragment target, Object source) {
    return new NoSiteFragment_ViewBinding<>(target, finder, source);
  }
}
