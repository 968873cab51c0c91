/*
 * Lets ButterKnife bind the guest and kid dashboard fragment by creating its binding object and
 * returning it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MHAGuestKidFragment_ViewBinder implements ViewBinder<MHAGuestKidFragment> {
  @Override
  public final Unbinder bind(Finder finder, MHAGuestKidFragment target, Object source) {
    return new MHAGuestKidFragment_ViewBinding<>(target, finder, source);
  }
}
