/*
 * Each bind call creates a Step45FailFragment_ViewBinding for the target and source and returns it
 * as the Unbinder; that constructor does the lookup and click wiring.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step45FailFragment_ViewBinder implements ViewBinder<Step45FailFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step45FailFragment target, Object source) {
    return new Step45FailFragment_ViewBinding<>(target, finder, source);
  }
}
