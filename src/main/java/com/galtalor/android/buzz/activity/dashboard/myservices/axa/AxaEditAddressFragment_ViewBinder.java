/*
 * Butter Knife calls bind to attach AxaEditAddressFragment's views; the source is cast to a View
 * and, with the target, builds the returned AxaEditAddressFragment_ViewBinding Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AxaEditAddressFragment_ViewBinder implements ViewBinder<AxaEditAddressFragment> {
  @Override public Unbinder bind(Finder finder, AxaEditAddressFragment target, Object source) {
    return new AxaEditAddressFragment_ViewBinding(target, (android.view.View) source);
  }
}
