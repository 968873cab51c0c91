/*
 * Butter Knife entry point for ActivateFragment.ToolbarViews: bind builds an
 * ActivateFragment$ToolbarViews_ViewBinding from target, finder and source and returns it.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivateFragment$ToolbarViews_ViewBinder implements ViewBinder<ActivateFragment.ToolbarViews> {
  @Override
  public final Unbinder bind(Finder finder, ActivateFragment.ToolbarViews target, Object source) {
    return new ActivateFragment$ToolbarViews_ViewBinding<>(target, finder, source);
  }
}
