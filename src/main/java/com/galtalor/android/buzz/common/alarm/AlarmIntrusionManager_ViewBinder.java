/*
 * Hands the bind call to a new AlarmIntrusionManager_ViewBinding. Its constructor looks up the
 * views and its unbind clears them.
 */
package com.galtalor.android.buzz.common.alarm;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlarmIntrusionManager_ViewBinder implements ViewBinder<AlarmIntrusionManager> {
  @Override
  public final Unbinder bind(Finder finder, AlarmIntrusionManager target,
      Object source) {
    return new AlarmIntrusionManager_ViewBinding<>(target, finder, source);
  }
}
