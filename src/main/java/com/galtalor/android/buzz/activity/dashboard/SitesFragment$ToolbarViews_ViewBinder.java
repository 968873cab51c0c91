/*
 * Gives the toolbar view group its bind entry point by passing each call to a new toolbar binding
 * that looks up the site chooser and acts as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SitesFragment$ToolbarViews_ViewBinder implements ViewBinder<SitesFragment.ToolbarViews> {
  @Override
  public Unbinder bind(Finder finder, SitesFragment.ToolbarViews target, Object source) {
    return new SitesFragment$ToolbarViews_ViewBinding<>(target, finder, source);
  }
}
