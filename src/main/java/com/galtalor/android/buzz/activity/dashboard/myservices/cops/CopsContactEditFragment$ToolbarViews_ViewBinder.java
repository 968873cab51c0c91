/*
 * Connects the ButterKnife binder interface to the toolbar binding: each bind call builds a new
 * binding for the given ToolbarViews target and returns it as its Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsContactEditFragment$ToolbarViews_ViewBinder
    implements ViewBinder<CopsContactEditFragment.ToolbarViews> {
  @Override
  public final Unbinder bind(Finder finder, CopsContactEditFragment.ToolbarViews target, Object source) {
    return new CopsContactEditFragment$ToolbarViews_ViewBinding<>(target, finder, source);
  }
}
