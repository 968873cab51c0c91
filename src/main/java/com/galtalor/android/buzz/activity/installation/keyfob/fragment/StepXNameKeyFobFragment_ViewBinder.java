/*
 * Makes a StepXNameKeyFobFragment_ViewBinding for the target, so ButterKnife can bind the fob name
 * field and next button through one call.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepXNameKeyFobFragment_ViewBinder implements ViewBinder<StepXNameKeyFobFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepXNameKeyFobFragment target, Object source) {
    return new StepXNameKeyFobFragment_ViewBinding<>(target, finder, source);
  }
}
