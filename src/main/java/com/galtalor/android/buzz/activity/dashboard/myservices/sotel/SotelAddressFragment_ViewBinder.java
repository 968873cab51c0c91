/*
 * Creates the Unbinder for a SotelAddressFragment from the fragment and source cast to View;
 * finder goes unused and a non-View source fails the cast.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SotelAddressFragment_ViewBinder implements ViewBinder<SotelAddressFragment> {
  @Override public Unbinder bind(Finder finder, SotelAddressFragment target, Object source) {
    return new SotelAddressFragment_ViewBinding(target, (android.view.View) source);
  }
}
