/*
 * Gives ButterKnife a SurvSiteFragment_ViewBinding built from the finder and source, returning the
 * Unbinder that later releases its views.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SurvSiteFragment_ViewBinder implements ViewBinder<SurvSiteFragment> {
  @Override
  public Unbinder bind(Finder finder, SurvSiteFragment target, Object source) {
    return new SurvSiteFragment_ViewBinding<>(target, finder, source);
  }
}
