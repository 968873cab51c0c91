/*
 * Gives ButterKnife a factory for Step0InstallHomeAlarmFragment: every bind call creates a new
 * Step0InstallHomeAlarmFragment_ViewBinding and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step0InstallHomeAlarmFragment_ViewBinder implements ViewBinder<Step0InstallHomeAlarmFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step0InstallHomeAlarmFragment target,
      Object source) {
    return new Step0InstallHomeAlarmFragment_ViewBinding<>(target, finder, source);
  }
}
