/*
 * Builds the ButterKnife binding for a CommunityListFragment, forwarding the target, the finder
 * and the source object in which its views are looked up.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityListFragment_ViewBinder implements ViewBinder<CommunityListFragment> {
  @Override public Unbinder bind(final Finder finder, final CommunityListFragment target, Object source) {
    return new CommunityListFragment_ViewBinding<>(target, finder, source);
  }
}
