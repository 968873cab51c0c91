/*
 * Butter Knife binder for CalendarSettingsFragment: bind returns a new view binding that fills the
 * fragment's list and swipe-refresh fields from the source.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CalendarSettingsFragment_ViewBinder implements ViewBinder<CalendarSettingsFragment> {
  @Override
  public final Unbinder bind(Finder finder, CalendarSettingsFragment target, Object source) {
    return new CalendarSettingsFragment_ViewBinding<>(target, finder, source);
  }	
}
