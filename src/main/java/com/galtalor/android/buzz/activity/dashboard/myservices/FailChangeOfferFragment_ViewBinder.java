/*
 * Butter Knife calls bind to attach FailChangeOfferFragment's views; the source is cast to a View
 * and, with the target, builds the returned FailChangeOfferFragment_ViewBinding Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FailChangeOfferFragment_ViewBinder implements ViewBinder<FailChangeOfferFragment> {
  @Override public Unbinder bind(Finder finder, FailChangeOfferFragment target, Object source) {
    return new FailChangeOfferFragment_ViewBinding(target, (android.view.View) source);
  }
}
