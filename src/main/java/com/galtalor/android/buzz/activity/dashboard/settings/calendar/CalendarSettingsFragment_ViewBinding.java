/*
 * Fills CalendarSettingsFragment's RecyclerView and SwipeRefreshLayout fields through the Butter
 * Knife Finder and clears them on unbind. Both lookups are required, so a layout missing either id
 * fails at bind time.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class CalendarSettingsFragment_ViewBinding<T extends CalendarSettingsFragment> implements Unbinder {
  protected T target;

  public CalendarSettingsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCalendarEntriesList = finder.findRequiredViewAsType(source, R.id.list_calendar_entries, "field 'mCalendarEntriesList'", RecyclerView.class);
    target.mSwipeToRefresh = finder.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCalendarEntriesList = null;
    target.mSwipeToRefresh = null;

    this.target = null;
  }
}
