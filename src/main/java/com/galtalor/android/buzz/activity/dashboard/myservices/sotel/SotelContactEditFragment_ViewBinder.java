/*
 * Returns a SotelContactEditFragment's Unbinder by handing target, finder and source unchanged to
 * its generic view binding, which does every view lookup through that finder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SotelContactEditFragment_ViewBinder implements ViewBinder<SotelContactEditFragment> {
  @Override public Unbinder bind(Finder finder, SotelContactEditFragment target, Object source) {
    return new SotelContactEditFragment_ViewBinding<>(target, finder, source);
  }
}
