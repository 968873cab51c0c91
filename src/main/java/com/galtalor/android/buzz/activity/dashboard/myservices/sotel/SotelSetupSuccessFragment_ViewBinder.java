/*
 * Builds the SotelSetupSuccessFragment's Unbinder from the fragment and source cast to View,
 * leaving finder unused; a source that is not a View fails the cast.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SotelSetupSuccessFragment_ViewBinder implements ViewBinder<SotelSetupSuccessFragment> {
  @Override public Unbinder bind(Finder finder, SotelSetupSuccessFragment target, Object source) {
    return new SotelSetupSuccessFragment_ViewBinding(target, (android.view.View) source);
  }
}
