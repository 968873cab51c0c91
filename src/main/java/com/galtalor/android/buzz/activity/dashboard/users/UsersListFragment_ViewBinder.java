/*
 * Creates the ButterKnife binding for a UsersListFragment, forwarding the target, the finder and
 * the source whose views are looked up.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UsersListFragment_ViewBinder implements ViewBinder<UsersListFragment> {
  @Override public Unbinder bind(final Finder finder, final UsersListFragment target, Object source) {
    return new UsersListFragment_ViewBinding<>(target, finder, source);
  }
}
