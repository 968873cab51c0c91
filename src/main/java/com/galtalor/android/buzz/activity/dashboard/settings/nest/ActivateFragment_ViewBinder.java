/*
 * Butter Knife entry point for ActivateFragment: bind builds an ActivateFragment_ViewBinding from
 * target, finder and source.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivateFragment_ViewBinder implements ViewBinder<ActivateFragment> {
  @Override
  public final Unbinder bind(Finder finder, ActivateFragment target, Object source) {
    return new ActivateFragment_ViewBinding<>(target, finder, source);
  }
}
