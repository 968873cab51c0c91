/*
 * Butter Knife calls bind to attach AxaAddressFragment's views; the source is cast to a View and,
 * with the target, builds the returned AxaAddressFragment_ViewBinding Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AxaAddressFragment_ViewBinder implements ViewBinder<AxaAddressFragment> {
  @Override public Unbinder bind(Finder finder, AxaAddressFragment target, Object source) {
    return new AxaAddressFragment_ViewBinding(target, (android.view.View) source);
  }
}
