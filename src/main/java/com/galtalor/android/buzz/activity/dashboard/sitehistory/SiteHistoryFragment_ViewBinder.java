/*
 * Creates the ButterKnife binding for a SiteHistoryFragment, passing the target, the finder and
 * the source through so views are looked up inside the source.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SiteHistoryFragment_ViewBinder implements ViewBinder<SiteHistoryFragment> {
  @Override public Unbinder bind(final Finder finder, final SiteHistoryFragment target, Object source) {
    return new SiteHistoryFragment_ViewBinding<>(target, finder, source);
  }
}
