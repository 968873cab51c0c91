/*
 * Factory ButterKnife uses for StepDiagChangeWifiFragment: every bind call returns a new binding
 * for that target and source, which attaches the click listener.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepDiagChangeWifiFragment_ViewBinder implements ViewBinder<StepDiagChangeWifiFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepDiagChangeWifiFragment target, Object source) {
    return new StepDiagChangeWifiFragment_ViewBinding<>(target, finder, source);
  }
}
