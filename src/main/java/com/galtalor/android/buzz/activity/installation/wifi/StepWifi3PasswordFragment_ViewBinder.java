/*
 * ButterKnife binder for the password fragment. bind returns a new view binding for the target as
 * the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepWifi3PasswordFragment_ViewBinder implements ViewBinder<StepWifi3PasswordFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepWifi3PasswordFragment target, Object source) {
    return new StepWifi3PasswordFragment_ViewBinding<>(target, finder, source);
  }
}
