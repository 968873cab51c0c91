/*
 * Binds a SotelAuthoritySetupFragment by passing the target, the finder and the uncast source to
 * its generic view binding, so view lookups go through the given finder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SotelAuthoritySetupFragment_ViewBinder implements ViewBinder<SotelAuthoritySetupFragment> {
  @Override public Unbinder bind(Finder finder, SotelAuthoritySetupFragment target, Object source) {
    return new SotelAuthoritySetupFragment_ViewBinding<>(target, finder, source);
  }
}
