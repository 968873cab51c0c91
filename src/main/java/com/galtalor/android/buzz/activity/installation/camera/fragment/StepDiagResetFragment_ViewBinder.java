/*
 * Lets ButterKnife bind a StepDiagResetFragment by creating a StepDiagResetFragment_ViewBinding
 * for the target and source, returned as its Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepDiagResetFragment_ViewBinder implements ViewBinder<StepDiagResetFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepDiagResetFragment target, Object source) {
    return new StepDiagResetFragment_ViewBinding<>(target, finder, source);
  }
}
