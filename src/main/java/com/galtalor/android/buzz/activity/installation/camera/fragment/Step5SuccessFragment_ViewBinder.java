/*
 * Each bind call creates a Step5SuccessFragment_ViewBinding for the target and source and returns
 * it as the Unbinder that later clears the bindings.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step5SuccessFragment_ViewBinder implements ViewBinder<Step5SuccessFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step5SuccessFragment target, Object source) {
    return new Step5SuccessFragment_ViewBinding<>(target, finder, source);
  }
}
