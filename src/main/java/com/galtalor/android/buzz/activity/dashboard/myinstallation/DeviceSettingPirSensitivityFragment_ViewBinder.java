/*
 * Butter Knife entry point for this fragment: bind builds the binding that wires views and clicks,
 * and returns it as the Unbinder that later releases them.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceSettingPirSensitivityFragment_ViewBinder implements ViewBinder<DeviceSettingPirSensitivityFragment> {
  @Override
  public final Unbinder bind(Finder finder, DeviceSettingPirSensitivityFragment target, Object source) {
    return new DeviceSettingPirSensitivityFragment_ViewBinding<>(target, finder, source);
  }
}
