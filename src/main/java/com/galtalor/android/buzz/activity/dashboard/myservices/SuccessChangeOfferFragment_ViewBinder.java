/*
 * Butter Knife calls bind to attach SuccessChangeOfferFragment's views; the source is cast to a
 * View and, with the target, builds the SuccessChangeOfferFragment_ViewBinding that is returned as
 * the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuccessChangeOfferFragment_ViewBinder implements ViewBinder<SuccessChangeOfferFragment> {
  @Override public Unbinder bind(Finder finder, SuccessChangeOfferFragment target, Object source) {
    return new SuccessChangeOfferFragment_ViewBinding(target, (android.view.View) source);
  }
}
