/*
 * Factory ButterKnife uses for StepDiagRebootPlugFragment: each bind call returns a new binding
 * that wires the yes and no buttons.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepDiagRebootPlugFragment_ViewBinder implements ViewBinder<StepDiagRebootPlugFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepDiagRebootPlugFragment target, Object source) {
    return new StepDiagRebootPlugFragment_ViewBinding<>(target, finder, source);
  }
}
