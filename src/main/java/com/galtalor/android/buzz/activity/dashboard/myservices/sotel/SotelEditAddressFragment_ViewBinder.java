/*
 * Creates a SotelEditAddressFragment's Unbinder from the target and source cast to View; finder is
 * unused, and a non-View source fails the cast.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SotelEditAddressFragment_ViewBinder implements ViewBinder<SotelEditAddressFragment> {
  @Override public Unbinder bind(Finder finder, SotelEditAddressFragment target, Object source) {
    return new SotelEditAddressFragment_ViewBinding(target, (android.view.View) source);
  }
}
