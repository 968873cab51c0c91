/*
 * Binds a SotelHomeFragment by passing it and source, cast to View, to its view binding, which is
 * returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SotelHomeFragment_ViewBinder implements ViewBinder<SotelHomeFragment> {
  @Override public Unbinder bind(Finder finder, SotelHomeFragment target, Object source) {
    return new SotelHomeFragment_ViewBinding(target, (android.view.View) source);
  }
}
