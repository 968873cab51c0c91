/*
 * ButterKnife binder for the manual-entry fragment. bind returns a new view binding for the target
 * as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepWifi2InfoFragment_ViewBinder implements ViewBinder<StepWifi2InfoFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepWifi2InfoFragment target, Object source) {
    return new StepWifi2InfoFragment_ViewBinding<>(target, finder, source);
  }
}
