package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class DeviceSettingsAllInOneFragment_ViewBinder implements ViewBinder<DeviceSettingsAllInOneFragment> {
  // The binding takes the source view and resolves its colours from that view's context.
  @Override public final Unbinder bind(final Finder finder, final DeviceSettingsAllInOneFragment target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new DeviceSettingsAllInOneFragment_ViewBinding(target, (android.view.View) source);
  }
}
