/*
 * Gives ButterKnife a DeviceSettingsPirFragment_ViewBinding, which binds the fragment's views from
 * source and returns the Unbinder releasing them.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceSettingsPirFragment_ViewBinder implements ViewBinder<DeviceSettingsPirFragment> {
  @Override
  public Unbinder bind(Finder finder, DeviceSettingsPirFragment target, Object source) {
    return new DeviceSettingsPirFragment_ViewBinding<>(target, finder, source);
  }
}
