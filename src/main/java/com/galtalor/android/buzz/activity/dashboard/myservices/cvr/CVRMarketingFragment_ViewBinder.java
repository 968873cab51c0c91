/*
 * Produces a CVRMarketingFragment's Unbinder by building its view binding from the target and
 * source cast to View; a non-View source throws ClassCastException.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cvr;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CVRMarketingFragment_ViewBinder implements ViewBinder<CVRMarketingFragment> {
  @Override public Unbinder bind(Finder finder, CVRMarketingFragment target, Object source) {
    return new CVRMarketingFragment_ViewBinding(target, (android.view.View) source);
  }
}
