/*
 * Fills a DeviceViewHolder's text and picture views, which must exist in the row layout, and
 * resolves its two colours against the given theme. One is a colour state list for enabled rows
 * and the other a plain grey for disabled ones.
 */
package com.galtalor.android.buzz.activity.installation;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import androidx.core.content.res.ResourcesCompat;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class DeviceListRecyclerView$DeviceViewHolder_ViewBinding<T extends DeviceListRecyclerView.DeviceViewHolder> implements Unbinder {
  protected T target;

  public DeviceListRecyclerView$DeviceViewHolder_ViewBinding(final T target, Finder finder,
      Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.picture = finder.findRequiredViewAsType(source, R.id.pic, "field 'picture'", ImageView.class);
    target.color_black = ResourcesCompat.getColorStateList(res, R.color.black_pressed_orange, theme);
    target.color_grey = ResourcesCompat.getColor(res, R.color.grey, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws; only the view fields are cleared, while the colour values stay on
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;
    target.picture = null;

    this.target = null;
  }
}
