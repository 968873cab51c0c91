/*
 * Creates, for a toolbar holder of CopsContactSetupFragment, the binding object that connects its
 * fields and toolbar clicks and is later used to undo them.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsContactSetupFragment$ToolbarViews_ViewBinder implements ViewBinder<CopsContactSetupFragment.ToolbarViews> {
  @Override
  public final Unbinder bind(Finder finder, CopsContactSetupFragment.ToolbarViews target, Object source) {
    // Each call returns a new binding, so every bind has its own unbind.
    return new CopsContactSetupFragment$ToolbarViews_ViewBinding<>(target, finder, source);
  }
}
