/*
 * Makes a StepXPairKeyFobFragment_ViewBinding for the target, so ButterKnife can bind the
 * fragment's user list through one call.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepXPairKeyFobFragment_ViewBinder implements ViewBinder<StepXPairKeyFobFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepXPairKeyFobFragment target, Object source) {
    return new StepXPairKeyFobFragment_ViewBinding<>(target, finder, source);
  }
}
