/*
 * Binds the views of a Step4Calibration1Fragment by returning a new
 * Step4Calibration1Fragment_ViewBinding for target, finder and source; it acts as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step4Calibration1Fragment_ViewBinder implements ViewBinder<Step4Calibration1Fragment> {
  @Override
  public final Unbinder bind(Finder finder, Step4Calibration1Fragment target, Object source) {
    return new Step4Calibration1Fragment_ViewBinding<>(target, finder, source);
  }
}
