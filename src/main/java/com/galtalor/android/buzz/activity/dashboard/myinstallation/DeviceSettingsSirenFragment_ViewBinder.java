/*
 * Gives ButterKnife a DeviceSettingsSirenFragment_ViewBinding built from the finder and source,
 * returning the Unbinder that later releases its views.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceSettingsSirenFragment_ViewBinder implements ViewBinder<DeviceSettingsSirenFragment> {
  @Override
  public Unbinder bind(Finder finder, DeviceSettingsSirenFragment target, Object source) {
    return new DeviceSettingsSirenFragment_ViewBinding<>(target, finder, source);
  }
}
