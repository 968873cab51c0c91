/*
 * ButterKnife entry point for RatePopup: bind creates a RatePopup_ViewBinding for the target and
 * source and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.common.rate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RatePopup_ViewBinder implements ViewBinder<RatePopup> {
  @Override
  public Unbinder bind(Finder finder, RatePopup target, Object source) {
    return new RatePopup_ViewBinding<>(target, finder, source);
  }
}
