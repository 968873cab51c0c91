/*
 * Factory ButterKnife uses for StepDiagNoPlugFragment: each bind call returns a new binding that
 * wires the quit and retry buttons.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepDiagNoPlugFragment_ViewBinder implements ViewBinder<StepDiagNoPlugFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepDiagNoPlugFragment target, Object source) {
    return new StepDiagNoPlugFragment_ViewBinding<>(target, finder, source);
  }
}
