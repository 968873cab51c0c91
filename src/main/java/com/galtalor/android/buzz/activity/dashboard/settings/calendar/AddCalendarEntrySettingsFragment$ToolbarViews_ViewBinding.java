/*
 * Ties the toolbar validate view found in the source view to the holder's validate method through
 * a debouncing click listener, keeping both references so unbind can detach them. unbind may run
 * only once after construction.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AddCalendarEntrySettingsFragment$ToolbarViews_ViewBinding implements Unbinder {
  public AddCalendarEntrySettingsFragment.ToolbarViews target;

  public View validateView;

  @UiThread
  public AddCalendarEntrySettingsFragment$ToolbarViews_ViewBinding(
      final AddCalendarEntrySettingsFragment.ToolbarViews target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_validate, "method 'validate'");
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws instead of detaching the listener
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    validateView.setOnClickListener(null);
    validateView = null;
  }
}
