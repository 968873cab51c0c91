/*
 * ButterKnife binder for the Wi-Fi list fragment. bind returns a new view binding for the target
 * as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepWifi1ListWifiFragment_ViewBinder implements ViewBinder<StepWifi1ListWifiFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepWifi1ListWifiFragment target, Object source) {
    return new StepWifi1ListWifiFragment_ViewBinding<>(target, finder, source);
  }
}
