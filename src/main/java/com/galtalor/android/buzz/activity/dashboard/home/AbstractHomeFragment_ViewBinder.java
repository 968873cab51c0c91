/*
 * Creates an AbstractHomeFragment_ViewBinding for an AbstractHomeFragment from the given finder
 * and source, and returns it as the Unbinder that later clears it.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AbstractHomeFragment_ViewBinder implements ViewBinder<AbstractHomeFragment> {
  @Override
  public final Unbinder bind(final Finder finder, final AbstractHomeFragment target, Object source) {
    return new AbstractHomeFragment_ViewBinding<>(target, finder, source);
  }
}
