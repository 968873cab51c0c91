/*
 * Butter Knife entry point for the edit fragment: bind creates its _ViewBinding, which does every
 * view lookup and is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class DeviceSettingGaltalorCameraDetectionEditFragment_ViewBinder implements ViewBinder<DeviceSettingGaltalorCameraDetectionEditFragment> {
  @Override
  public final Unbinder bind(Finder finder, DeviceSettingGaltalorCameraDetectionEditFragment target,
      Object source) {
    return new DeviceSettingGaltalorCameraDetectionEditFragment_ViewBinding<>(target, finder, source);
  }
}
