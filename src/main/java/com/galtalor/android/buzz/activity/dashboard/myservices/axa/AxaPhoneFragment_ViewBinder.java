/*
 * Butter Knife calls bind to attach AxaPhoneFragment's views; the source is cast to a View and,
 * with the target, builds the AxaPhoneFragment_ViewBinding that is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AxaPhoneFragment_ViewBinder implements ViewBinder<AxaPhoneFragment> {
  @Override public Unbinder bind(Finder finder, AxaPhoneFragment target, Object source) {
    return new AxaPhoneFragment_ViewBinding(target, (android.view.View) source);
  }
}
