/*
 * Binds a CommunityInfoDialog by casting the source to a View for its binding; the finder is
 * unused, and a source that is not a View fails the cast.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityInfoDialog_ViewBinder implements ViewBinder<CommunityInfoDialog> {
  @Override public Unbinder bind(final Finder finder, final CommunityInfoDialog target, Object source) {
    return new CommunityInfoDialog_ViewBinding(target, (android.view.View) source);
  }
}
