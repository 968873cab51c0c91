/*
 * Binds a SotelSetupActivity from the target alone; finder and source are both ignored, so the
 * binding finds its views through the activity itself.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SotelSetupActivity_ViewBinder implements ViewBinder<SotelSetupActivity> {
  @Override public Unbinder bind(Finder finder, SotelSetupActivity target, Object source) {
    return new SotelSetupActivity_ViewBinding(target);
  }
}
