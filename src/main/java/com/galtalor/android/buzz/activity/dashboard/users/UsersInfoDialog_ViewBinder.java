/*
 * Binds a UsersInfoDialog by casting the source to a View for its binding; the finder is unused,
 * and a non-View source fails the cast.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UsersInfoDialog_ViewBinder implements ViewBinder<UsersInfoDialog> {
  @Override public Unbinder bind(final Finder finder, final UsersInfoDialog target, Object source) {
    return new UsersInfoDialog_ViewBinding(target, (android.view.View) source);
  }
}
