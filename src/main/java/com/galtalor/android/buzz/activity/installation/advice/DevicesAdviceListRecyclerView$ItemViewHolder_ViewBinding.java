/*
 * Binds the label and picture views of one device-list row into its view holder and releases them
 * on unbind. The constructor looks the views up under the given source view, and unbind nulls the
 * holder fields and the target reference.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DevicesAdviceListRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
  private DevicesAdviceListRecyclerView.ItemViewHolder target;

  @UiThread
  public DevicesAdviceListRecyclerView$ItemViewHolder_ViewBinding(
      DevicesAdviceListRecyclerView.ItemViewHolder target, View source) {
    this.target = target;

    // The label lookup is required and fails if the text view is missing. The picture uses the
    // optional lookup, so a row layout without it leaves pic null instead of failing.
    target.label = Utils.findRequiredViewAsType(source, R.id.text, "field 'label'", TextView.class);
    target.pic = Utils.findOptionalViewAsType(source, com.galtalor.android.mss.R.id.pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesAdviceListRecyclerView.ItemViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind reaches this throw and never
    // touches the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.pic = null;
  }
}
