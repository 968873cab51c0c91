/*
 * Hands target, finder and source unchanged to the SotelContactSetupFragment view binding, which
 * performs each view lookup through that finder and is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SotelContactSetupFragment_ViewBinder implements ViewBinder<SotelContactSetupFragment> {
  @Override public Unbinder bind(Finder finder, SotelContactSetupFragment target, Object source) {
    return new SotelContactSetupFragment_ViewBinding<>(target, finder, source);
  }
}
