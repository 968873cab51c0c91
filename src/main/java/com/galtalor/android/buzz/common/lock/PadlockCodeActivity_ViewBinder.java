/*
 * ButterKnife entry point for PadlockCodeActivity: bind builds a PadlockCodeActivity_ViewBinding
 * for the target and source and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.common.lock;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PadlockCodeActivity_ViewBinder implements ViewBinder<PadlockCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, PadlockCodeActivity target, Object source) {
    return new PadlockCodeActivity_ViewBinding<>(target, finder, source);
  }
}
