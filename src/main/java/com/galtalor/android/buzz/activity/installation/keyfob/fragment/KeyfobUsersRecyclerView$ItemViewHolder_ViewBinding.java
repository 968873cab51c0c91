/*
 * Copies a list row's label and its two separator views into the holder's fields and nulls them
 * again on unbind. Each lookup is required, so a row layout without one of these ids fails at
 * binding time.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class KeyfobUsersRecyclerView$ItemViewHolder_ViewBinding<T extends KeyfobUsersRecyclerView.ItemViewHolder> implements Unbinder {
  protected T target;

  public KeyfobUsersRecyclerView$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.label = finder.findRequiredViewAsType(source, R.id.text_name, "field 'label'", TextView.class);
    target.smallSeparator = finder.findRequiredView(source, R.id.small_separator, "field 'smallSeparator'");
    target.bigSeparator = finder.findRequiredView(source, R.id.big_separator, "field 'bigSeparator'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.label = null;
    target.smallSeparator = null;
    target.bigSeparator = null;

    this.target = null;
  }
}
