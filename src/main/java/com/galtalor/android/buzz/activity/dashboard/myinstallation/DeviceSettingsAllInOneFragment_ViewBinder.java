package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class DeviceSettingsAllInOneFragment_ViewBinder implements ViewBinder<DeviceSettingsAllInOneFragment> {
  // Resources and theme come from the bound source's context, so the binding can resolve resource
  // values against the current theme.
  @Override public final Unbinder bind(final Finder finder, final DeviceSettingsAllInOneFragment target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new DeviceSettingsAllInOneFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
