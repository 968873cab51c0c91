/*
 * Supplies the binding for the siren test fragment. bind creates a
 * DeviceSettingsAllInOneSirenTestFragment_ViewBinding from the finder and source, and that object
 * serves as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class DeviceSettingsAllInOneSirenTestFragment_ViewBinder implements ViewBinder<DeviceSettingsAllInOneSirenTestFragment> {
  @Override public final Unbinder bind(final Finder finder, final DeviceSettingsAllInOneSirenTestFragment target, Object source) {
    return new DeviceSettingsAllInOneSirenTestFragment_ViewBinding<>(target, finder, source);
  }
}
