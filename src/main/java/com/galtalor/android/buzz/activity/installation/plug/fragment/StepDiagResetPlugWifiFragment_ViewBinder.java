/*
 * Factory ButterKnife uses for StepDiagResetPlugWifiFragment: every bind call returns a new
 * binding for that target and source, which attaches the click listener.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepDiagResetPlugWifiFragment_ViewBinder implements ViewBinder<StepDiagResetPlugWifiFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepDiagResetPlugWifiFragment target, Object source) {
    return new StepDiagResetPlugWifiFragment_ViewBinding<>(target, finder, source);
  }
}
