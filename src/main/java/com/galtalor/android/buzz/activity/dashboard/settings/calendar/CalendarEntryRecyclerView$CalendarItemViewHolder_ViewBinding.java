/*
 * Fills the view fields of a CalendarItemViewHolder from its row view through the Butter Knife
 * Finder, then clears them on unbind. The constructor runs every lookup once. Unbind can run only
 * once, because it drops the stored target.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import androidx.appcompat.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class CalendarEntryRecyclerView$CalendarItemViewHolder_ViewBinding<T extends CalendarEntryRecyclerView.CalendarItemViewHolder> implements Unbinder {
  protected T target;

  public CalendarEntryRecyclerView$CalendarItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Only the time view is required, so the lookup fails when the layout lacks text_time; the
    // quoted text names the field in that error.
    target.time = finder.findRequiredViewAsType(source, R.id.text_time, "field 'time'", TextView.class);
    // The remaining four lookups are optional and leave their field null when the row layout has
    // no view with that id.
    target.pic_lock = finder.findOptionalViewAsType(source, R.id.pic_lock, "field 'pic_lock'", ImageView.class);
    target.text_days = finder.findOptionalViewAsType(source, R.id.text_days, "field 'text_days'", TextView.class);
    target.text_status = finder.findOptionalViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.switch_enabled = finder.findOptionalViewAsType(source, R.id.switch_enabled, "field 'switch_enabled'", SwitchCompat.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.pic_lock = null;
    target.text_days = null;
    target.text_status = null;
    target.switch_enabled = null;

    this.target = null;
  }
}
