/*
 * Fills an ItemViewHolder's label and picture from its row view, and nulls them on unbind. The
 * label is required, but the picture is optional, so pic stays null in a row layout without that
 * id. A second unbind throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class DevicesAdviceRecyclerView$ItemViewHolder_ViewBinding<T extends DevicesAdviceRecyclerView.ItemViewHolder> implements Unbinder {
  protected T target;

  public DevicesAdviceRecyclerView$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.label = finder.findRequiredViewAsType(source, R.id.text, "field 'label'", TextView.class);
    target.pic = finder.findOptionalViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.label = null;
    target.pic = null;

    this.target = null;
  }
}
