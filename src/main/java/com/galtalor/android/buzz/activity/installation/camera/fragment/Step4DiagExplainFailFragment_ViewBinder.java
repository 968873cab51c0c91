/*
 * Each bind call creates a Step4DiagExplainFailFragment_ViewBinding for the target and source and
 * returns it as the Unbinder that later removes the click wiring.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step4DiagExplainFailFragment_ViewBinder implements ViewBinder<Step4DiagExplainFailFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step4DiagExplainFailFragment target, Object source) {
    return new Step4DiagExplainFailFragment_ViewBinding<>(target, finder, source);
  }
}
