/*
 * Creates a HelpFragment_ViewBinding for a HelpFragment from the given finder and source, and
 * returns it as the Unbinder that later clears the bindings.
 */
package com.galtalor.android.buzz.activity.dashboard.help;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpFragment_ViewBinder implements ViewBinder<HelpFragment> {
  @Override
  public final Unbinder bind(final Finder finder, final HelpFragment target, Object source) {
    return new HelpFragment_ViewBinding<>(target, finder, source);
  }
}
