/*
 * Supplies ButterKnife's ViewBinder for the fragment's own views. Its bind method only builds the
 * ViewBinding, whose constructor does the lookups and whose instance is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AbstractDeviceSettingFragment_ViewBinder implements ViewBinder<AbstractDeviceSettingFragment> {
  @Override
  public final Unbinder bind(Finder finder, final AbstractDeviceSettingFragment target, Object source) {
    return new AbstractDeviceSettingFragment_ViewBinding<>(target, finder, source);
  }
}
