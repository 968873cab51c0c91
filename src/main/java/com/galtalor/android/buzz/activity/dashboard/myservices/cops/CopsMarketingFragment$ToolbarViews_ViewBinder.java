/*
 * Tells ButterKnife how to attach the toolbar close handler to a ToolbarViews holder. bind only
 * builds the matching binding, which does the wiring now and undoes it later.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsMarketingFragment$ToolbarViews_ViewBinder implements ViewBinder<CopsMarketingFragment.ToolbarViews> {
  @Override
  public final Unbinder bind(Finder finder, CopsMarketingFragment.ToolbarViews target, Object source) {
    return new CopsMarketingFragment$ToolbarViews_ViewBinding<>(target, finder, source);
  }
}
