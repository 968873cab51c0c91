/*
 * Creates the binding object that connects StepDiagResetAllInOneFragment to views found in the
 * given source and returns it as its Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepDiagResetAllInOneFragment_ViewBinder implements ViewBinder<StepDiagResetAllInOneFragment> {
  @Override
  public final Unbinder bind(Finder finder, final StepDiagResetAllInOneFragment target,
      Object source) {
    return new StepDiagResetAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
