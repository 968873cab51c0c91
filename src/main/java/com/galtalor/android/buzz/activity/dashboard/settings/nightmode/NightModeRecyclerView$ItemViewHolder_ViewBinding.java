/*
 * Fills a night-mode row holder's label, picture and switch fields by looking up views by id and
 * checking their types. Unbind sets those fields back to null and clears the target, so calling it
 * a second time throws.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import androidx.appcompat.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class NightModeRecyclerView$ItemViewHolder_ViewBinding<T extends NightModeRecyclerView.ItemViewHolder> implements Unbinder {
  protected T target;

  public NightModeRecyclerView$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so a row layout
    // without these ids fails at holder creation.
    target.label = finder.findRequiredViewAsType(source, R.id.text, "field 'label'", TextView.class);
    target.pic = finder.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.switchEnabled = finder.findRequiredViewAsType(source, R.id.switch_enabled, "field 'switchEnabled'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.label = null;
    target.pic = null;
    target.switchEnabled = null;

    this.target = null;
  }
}
