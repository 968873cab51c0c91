/*
 * Creates the StructuresListFragment binding from the source cast to a View; the finder is unused,
 * so the source must be a View.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StructuresListFragment_ViewBinder implements ViewBinder<StructuresListFragment> {
  @Override
  public final Unbinder bind(Finder finder, StructuresListFragment target, Object source) {
    return new StructuresListFragment_ViewBinding(target, (android.view.View) source);
  }
}
