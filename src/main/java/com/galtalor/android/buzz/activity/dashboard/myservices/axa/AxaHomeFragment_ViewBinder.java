/*
 * Butter Knife calls bind to attach AxaHomeFragment's views; the source is cast to a View and,
 * with the target, builds the AxaHomeFragment_ViewBinding that is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AxaHomeFragment_ViewBinder implements ViewBinder<AxaHomeFragment> {
  @Override public Unbinder bind(Finder finder, AxaHomeFragment target, Object source) {
    return new AxaHomeFragment_ViewBinding(target, (android.view.View) source);
  }
}
