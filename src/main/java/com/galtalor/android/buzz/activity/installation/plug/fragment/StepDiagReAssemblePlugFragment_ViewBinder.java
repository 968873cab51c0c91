/*
 * Factory ButterKnife uses for StepDiagReAssemblePlugFragment: each bind call returns a new
 * binding that fills the socket image and wires the two buttons.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepDiagReAssemblePlugFragment_ViewBinder implements ViewBinder<StepDiagReAssemblePlugFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepDiagReAssemblePlugFragment target, Object source) {
    return new StepDiagReAssemblePlugFragment_ViewBinding<>(target, finder, source);
  }
}
