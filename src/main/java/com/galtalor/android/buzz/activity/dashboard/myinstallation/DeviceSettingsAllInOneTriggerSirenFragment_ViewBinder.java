/*
 * Supplies the binding for the all-in-one trigger siren fragment. bind casts source to a View, so
 * source must be one, and passes it with the target to
 * DeviceSettingsAllInOneTriggerSirenFragment_ViewBinding; the finder is not used.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class DeviceSettingsAllInOneTriggerSirenFragment_ViewBinder implements ViewBinder<DeviceSettingsAllInOneTriggerSirenFragment> {
  @Override public final Unbinder bind(final Finder finder, final DeviceSettingsAllInOneTriggerSirenFragment target, Object source) {
    return new DeviceSettingsAllInOneTriggerSirenFragment_ViewBinding(target, (android.view.View) source);
  }
}
