/*
 * Builds the extender settings fragment's binding. It first gets the resources and theme from the
 * source's context so the binding can resolve colour values from them.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class DeviceSettingsExtenderFragment_ViewBinder implements ViewBinder<DeviceSettingsExtenderFragment> {
  @Override public final Unbinder bind(final Finder finder, final DeviceSettingsExtenderFragment target, Object source) {
    // Taking the context from the source means colours are resolved against the theme in which the
    // views are shown.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new DeviceSettingsExtenderFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
