/*
 * Binder entry point for one row of the key fob user list; each call returns a new binding that
 * fills the holder's label and separator fields.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KeyfobUsersRecyclerView$ItemViewHolder_ViewBinder implements ViewBinder<KeyfobUsersRecyclerView.ItemViewHolder> {
  @Override public Unbinder bind(final Finder finder, final KeyfobUsersRecyclerView.ItemViewHolder target, Object source) {
    return new KeyfobUsersRecyclerView$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
