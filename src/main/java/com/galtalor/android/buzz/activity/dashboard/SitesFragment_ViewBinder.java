/*
 * Gives the fragment its bind entry point by passing finder, fragment and source to a new fragment
 * binding, which is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SitesFragment_ViewBinder implements ViewBinder<SitesFragment> {
  @Override
  public Unbinder bind(Finder finder, SitesFragment target, Object source) {
    return new SitesFragment_ViewBinding<>(target, finder, source);
  }
}
