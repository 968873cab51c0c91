/*
 * Butter Knife entry point for NightModeRecyclerView.ItemViewHolder: bind builds the holder's
 * ViewBinding from target, finder and source.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NightModeRecyclerView$ItemViewHolder_ViewBinder implements ViewBinder<NightModeRecyclerView.ItemViewHolder> {
  @Override
  public final Unbinder bind(Finder finder, NightModeRecyclerView.ItemViewHolder target, Object source) {
    return new NightModeRecyclerView$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
