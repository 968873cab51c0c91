/*
 * Butter Knife calls bind to attach AxaMarketingFragment's views; the source is cast to a View
 * and, with the target, builds the returned AxaMarketingFragment_ViewBinding Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AxaMarketingFragment_ViewBinder implements ViewBinder<AxaMarketingFragment> {
  @Override public Unbinder bind(Finder finder, AxaMarketingFragment target, Object source) {
    return new AxaMarketingFragment_ViewBinding(target, (android.view.View) source);
  }
}
