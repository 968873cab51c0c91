/*
 * Lets ButterKnife bind the community dashboard fragment. bind creates the fragment's binding
 * object, whose constructor does the lookups, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MHACommunityFragment_ViewBinder implements ViewBinder<MHACommunityFragment> {
  @Override
  public final Unbinder bind(Finder finder, MHACommunityFragment target, Object source) {
    return new MHACommunityFragment_ViewBinding<>(target, finder, source);
  }
}
