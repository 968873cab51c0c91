/*
 * Creates the binding object that connects StepDiagLEDAllInOneFragment's no and yes buttons to
 * views found in the given source.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepDiagLEDAllInOneFragment_ViewBinder implements ViewBinder<StepDiagLEDAllInOneFragment> {
  @Override
  public final Unbinder bind(Finder finder, final StepDiagLEDAllInOneFragment target, Object source
      ) {
    return new StepDiagLEDAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
