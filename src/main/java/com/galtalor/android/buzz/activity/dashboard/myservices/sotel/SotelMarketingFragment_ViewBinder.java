/*
 * Returns the Unbinder for a SotelMarketingFragment, built from the fragment and source cast to
 * View; finder goes unused and a non-View source throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SotelMarketingFragment_ViewBinder implements ViewBinder<SotelMarketingFragment> {
  @Override public Unbinder bind(Finder finder, SotelMarketingFragment target, Object source) {
    return new SotelMarketingFragment_ViewBinding(target, (android.view.View) source);
  }
}
