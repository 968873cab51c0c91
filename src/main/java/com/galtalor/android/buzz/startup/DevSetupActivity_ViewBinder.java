/*
 * Hands the DevSetupActivity target, finder and source to a new DevSetupActivity_ViewBinding,
 * returned as a ButterKnife Unbinder.
 */
package com.galtalor.android.buzz.startup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevSetupActivity_ViewBinder implements ViewBinder<DevSetupActivity> {
  @Override
  public final Unbinder bind(Finder finder, DevSetupActivity target, Object source) {
    return new DevSetupActivity_ViewBinding<>(target, finder, source);
  }
}
