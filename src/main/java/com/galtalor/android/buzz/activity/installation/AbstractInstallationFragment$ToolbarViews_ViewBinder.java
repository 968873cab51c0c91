/*
 * Binds an AbstractInstallationFragment.ToolbarViews by constructing the matching ViewBinding,
 * which performs every lookup and listener setup; the returned Unbinder undoes them.
 */
package com.galtalor.android.buzz.activity.installation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AbstractInstallationFragment$ToolbarViews_ViewBinder implements ViewBinder<AbstractInstallationFragment.ToolbarViews> {
  @Override
  public final Unbinder bind(final Finder finder,
      final AbstractInstallationFragment.ToolbarViews target, Object source) {
    return new AbstractInstallationFragment$ToolbarViews_ViewBinding<>(target, finder, source);
  }
}
