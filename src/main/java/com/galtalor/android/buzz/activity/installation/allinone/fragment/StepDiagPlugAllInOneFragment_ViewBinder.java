/*
 * Creates the binding object that connects StepDiagPlugAllInOneFragment's retry button to a view
 * found in the given source.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepDiagPlugAllInOneFragment_ViewBinder implements ViewBinder<StepDiagPlugAllInOneFragment> {
  @Override
  public final Unbinder bind(Finder finder, final StepDiagPlugAllInOneFragment target,
      Object source) {
    return new StepDiagPlugAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
