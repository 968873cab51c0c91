/*
 * Supplies the binding for the tag settings fragment. bind creates a
 * DeviceSettingTagFragment_ViewBinding from the finder and source, and the Unbinder it returns is
 * what later clears those bindings.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class DeviceSettingTagFragment_ViewBinder implements ViewBinder<DeviceSettingTagFragment> {
  @Override public final Unbinder bind(final Finder finder, final DeviceSettingTagFragment target, Object source) {
    return new DeviceSettingTagFragment_ViewBinding<>(target, finder, source);
  }
}
