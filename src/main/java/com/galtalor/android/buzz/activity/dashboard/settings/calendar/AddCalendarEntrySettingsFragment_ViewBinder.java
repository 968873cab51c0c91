/*
 * Butter Knife binder for AddCalendarEntrySettingsFragment: bind casts the source to a View, so a
 * non-View source throws ClassCastException, and returns a new
 * AddCalendarEntrySettingsFragment_ViewBinding built from the fragment and that view.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCalendarEntrySettingsFragment_ViewBinder implements ViewBinder<AddCalendarEntrySettingsFragment> {
  @Override
  public final Unbinder bind(Finder finder, AddCalendarEntrySettingsFragment target, Object source) {
    return new AddCalendarEntrySettingsFragment_ViewBinding(target, (android.view.View) source);
  }	
}
