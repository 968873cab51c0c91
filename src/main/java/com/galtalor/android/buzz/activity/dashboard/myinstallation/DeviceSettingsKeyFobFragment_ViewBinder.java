/*
 * Supplies the binding for the key fob settings fragment. bind casts source to a View and passes
 * it with the target to DeviceSettingsKeyFobFragment_ViewBinding, and does not use the finder.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class DeviceSettingsKeyFobFragment_ViewBinder implements ViewBinder<DeviceSettingsKeyFobFragment> {
  @Override public final Unbinder bind(final Finder finder, final DeviceSettingsKeyFobFragment target, Object source) {
    return new DeviceSettingsKeyFobFragment_ViewBinding(target, (android.view.View) source);
  }
}
