/*
 * Gives item view holders their bind entry point by passing finder, holder and source to a new
 * binding that assigns the views and acts as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SitesFragment$ItemViewHolder_ViewBinder implements ViewBinder<SitesFragment.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SitesFragment.ItemViewHolder target, Object source) {
    return new SitesFragment$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
