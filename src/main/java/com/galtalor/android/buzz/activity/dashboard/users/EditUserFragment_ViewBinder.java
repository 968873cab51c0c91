/*
 * Binds an EditUserFragment by casting the source to a View for its binding; the finder goes
 * unused, and a non-View source fails the cast.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditUserFragment_ViewBinder implements ViewBinder<EditUserFragment> {
  @Override public Unbinder bind(final Finder finder, final EditUserFragment target, Object source) {
    return new EditUserFragment_ViewBinding(target, (android.view.View) source);
  }
}
