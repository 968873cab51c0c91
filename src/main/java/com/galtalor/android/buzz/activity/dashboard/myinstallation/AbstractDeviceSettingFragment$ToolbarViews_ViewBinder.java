/*
 * Supplies ButterKnife's ViewBinder for the fragment's ToolbarViews holder. Its bind method only
 * builds the matching ViewBinding, which does every lookup and listener setup and is returned as
 * the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AbstractDeviceSettingFragment$ToolbarViews_ViewBinder implements ViewBinder<AbstractDeviceSettingFragment.ToolbarViews> {
  @Override
  public final Unbinder bind(Finder finder, final AbstractDeviceSettingFragment.ToolbarViews target, Object source) {
    return new AbstractDeviceSettingFragment$ToolbarViews_ViewBinding<>(target, finder, source);
  }
}
