/*
 * Lets ButterKnife bind a StepErrorInstallCameraFragment by constructing a
 * StepErrorInstallCameraFragment_ViewBinding, which does the view lookups and is returned as the
 * Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepErrorInstallCameraFragment_ViewBinder implements ViewBinder<StepErrorInstallCameraFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepErrorInstallCameraFragment target, Object source) {
    return new StepErrorInstallCameraFragment_ViewBinding<>(target, finder, source);
  }
}
