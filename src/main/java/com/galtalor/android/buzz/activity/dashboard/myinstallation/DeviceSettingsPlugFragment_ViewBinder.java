package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the plug fragment binding. The binding takes the source view and resolves its colours
 * from that view's context.
 */
public final class DeviceSettingsPlugFragment_ViewBinder implements ViewBinder<DeviceSettingsPlugFragment> {
  @Override
  public Unbinder bind(Finder finder, DeviceSettingsPlugFragment target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();

    Resources.Theme theme = context.getTheme();

    return new DeviceSettingsPlugFragment_ViewBinding(target, (android.view.View) source);
  }
}
