/*
 * Binds a row holder's label and chevron to views in the row it belongs to. The label must exist
 * and be a TextView. The chevron is looked up optionally, so a row layout without one leaves the
 * field null. unbind clears both fields and throws on a second call.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoicesRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
  private InvoicesRecyclerView.ItemViewHolder target;

  @UiThread
  public InvoicesRecyclerView$ItemViewHolder_ViewBinding(InvoicesRecyclerView.ItemViewHolder target,
      View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.text, "field 'label'", TextView.class);
    target.chevron = Utils.findOptionalViewAsType(source, com.galtalor.android.buzz.R.id.pic_chevron, "field 'chevron'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesRecyclerView.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.chevron = null;
  }
}
