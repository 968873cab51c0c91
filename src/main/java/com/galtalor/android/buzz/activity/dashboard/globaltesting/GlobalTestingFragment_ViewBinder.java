/*
 * Used by ButterKnife to bind GlobalTestingFragment: it passes the finder and source to a new
 * GlobalTestingFragment_ViewBinding and returns it.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GlobalTestingFragment_ViewBinder implements ViewBinder<GlobalTestingFragment> {
  @Override
  public final Unbinder bind(Finder finder, GlobalTestingFragment target, Object source) {
    return new GlobalTestingFragment_ViewBinding<>(target, finder, source);
  }
}
