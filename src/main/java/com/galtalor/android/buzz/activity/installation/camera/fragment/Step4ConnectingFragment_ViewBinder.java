/*
 * Each bind call creates a Step4ConnectingFragment_ViewBinding for the target and source and
 * returns it as the Unbinder used to clear the bindings later.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step4ConnectingFragment_ViewBinder implements ViewBinder<Step4ConnectingFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step4ConnectingFragment target, Object source) {
    return new Step4ConnectingFragment_ViewBinding<>(target, finder, source);
  }
}
