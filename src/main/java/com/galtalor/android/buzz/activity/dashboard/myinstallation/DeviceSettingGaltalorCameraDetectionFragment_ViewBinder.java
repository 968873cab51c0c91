/*
 * Butter Knife entry point for DeviceSettingGaltalorCameraDetectionFragment: bind only calls the
 * constructor of that fragment's _ViewBinding class and returns the result as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class DeviceSettingGaltalorCameraDetectionFragment_ViewBinder implements ViewBinder<DeviceSettingGaltalorCameraDetectionFragment> {
  @Override
  public final Unbinder bind(Finder finder, DeviceSettingGaltalorCameraDetectionFragment target,
      Object source) {
    return new DeviceSettingGaltalorCameraDetectionFragment_ViewBinding<>(target, finder, source);
  }
}
