/*
 * Creates the binding object that connects StepDiagFailAllInOneFragment's help and retry buttons
 * to views found in the given source.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepDiagFailAllInOneFragment_ViewBinder implements ViewBinder<StepDiagFailAllInOneFragment> {
  @Override
  public final Unbinder bind(Finder finder, final StepDiagFailAllInOneFragment target, Object source
      ) {
    return new StepDiagFailAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
