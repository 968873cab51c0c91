/*
 * Butter Knife binder for CalendarItemViewHolder: bind hands the holder, finder and source to a
 * new view binding, which fills the holder's fields and is returned as the Unbinder that clears
 * them.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CalendarEntryRecyclerView$CalendarItemViewHolder_ViewBinder implements ViewBinder<CalendarEntryRecyclerView.CalendarItemViewHolder> {
  @Override
  public final Unbinder bind(Finder finder, CalendarEntryRecyclerView.CalendarItemViewHolder target, Object source) {
    return new CalendarEntryRecyclerView$CalendarItemViewHolder_ViewBinding<>(target, finder, source);
  }	
}
