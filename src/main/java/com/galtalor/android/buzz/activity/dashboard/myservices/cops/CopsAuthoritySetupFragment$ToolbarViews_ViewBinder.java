/*
 * Factory that builds a ToolbarViews binding for the given source; that binding sends clicks on
 * toolbar_back to ToolbarViews.back and clears the link on unbind.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ViewBinder implementation for {@link CopsAuthoritySetupFragment.ToolbarViews}
 */

public final class CopsAuthoritySetupFragment$ToolbarViews_ViewBinder implements ViewBinder<CopsAuthoritySetupFragment.ToolbarViews> {
  @Override
  public final Unbinder bind(Finder finder, CopsAuthoritySetupFragment.ToolbarViews target, Object source) {
    return new CopsAuthoritySetupFragment$ToolbarViews_ViewBinding<>(target, finder, source);
  }
}
