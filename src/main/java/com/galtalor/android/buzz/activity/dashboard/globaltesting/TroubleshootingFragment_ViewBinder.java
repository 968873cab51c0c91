/*
 * Used by ButterKnife to bind TroubleshootingFragment. Unlike the other binders, it ignores the
 * finder and casts the source to View, so a source that is not a View throws ClassCastException.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TroubleshootingFragment_ViewBinder implements ViewBinder<TroubleshootingFragment> {
  @Override
  public final Unbinder bind(Finder finder, TroubleshootingFragment target, Object source) {
    return new TroubleshootingFragment_ViewBinding(target, (android.view.View) source);
  }
}
