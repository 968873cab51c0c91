/*
 * Butter Knife entry point that binds a HelpCardDialog's views and click handlers by creating a
 * HelpCardDialog_ViewBinding and returning it as the Unbinder.
 */
package com.galtalor.android.buzz.common.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpCardDialog_ViewBinder implements ViewBinder<HelpCardDialog> {
  @Override
  public final Unbinder bind(Finder finder, final HelpCardDialog target, Object source) {
    return new HelpCardDialog_ViewBinding<>(target, finder, source);
  }
}
