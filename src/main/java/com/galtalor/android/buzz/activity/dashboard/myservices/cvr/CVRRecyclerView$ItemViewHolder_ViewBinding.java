/*
 * Binds the views of one CVR list row to the fields of an ItemViewHolder and clears them again.
 * The constructor looks up each id in the row view. The five TextView and ImageView fields use
 * optional lookups, so a layout without one of those ids leaves that field null instead of
 * failing. unbind nulls every field and drops the target, and a second unbind call throws
 * IllegalStateException, so each binding is unbound at most once.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cvr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CVRRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
  private CVRRecyclerView.ItemViewHolder target;

  @UiThread
  public CVRRecyclerView$ItemViewHolder_ViewBinding(CVRRecyclerView.ItemViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findOptionalViewAsType(source, R.id.cvr_title, "field 'title'", TextView.class);
    target.message = Utils.findOptionalViewAsType(source, R.id.cvr_message, "field 'message'", TextView.class);
    target.comment = Utils.findOptionalViewAsType(source, R.id.cvr_comment, "field 'comment'", TextView.class);
    target.tick = Utils.findOptionalViewAsType(source, R.id.cvr_selected, "field 'tick'", ImageView.class);
    target.icon = Utils.findOptionalViewAsType(source, R.id.cvr_icon, "field 'icon'", ImageView.class);
    // separator and progress only have their visibility changed, so they are fetched as plain
    // Views with no type check, and they are null if the id is absent.
    target.separator = source.findViewById(R.id.cvr_separator);
    target.progress = source.findViewById(R.id.cvr_progress);
  }

  @Override
  @CallSuper
  public void unbind() {
    CVRRecyclerView.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.comment = null;
    target.tick = null;
    target.icon = null;
    target.separator = null;
    target.progress = null;
  }
}
