/*
 * Binds the views of one KidsRecyclerView row holder by id. Only name is required; the other seven
 * lookups are optional, so those fields stay null when the inflated layout lacks the id. unbind
 * nulls every field and can run only once, because it clears target first.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class KidsRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
  public KidsRecyclerView.ItemViewHolder target;

  @UiThread
  public KidsRecyclerView$ItemViewHolder_ViewBinding(KidsRecyclerView.ItemViewHolder target,
      View source) {
    // Must run on the UI thread with the row's inflated view as source.
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'name'", TextView.class);
    // From here on a missing id is not an error. This lets the same holder class serve the section
    // layout, which may carry only the name view.
    target.pic = Utils.findOptionalViewAsType(source, R.id.pic_user, "field 'pic'", ImageView.class);
    target.profile = Utils.findOptionalViewAsType(source, R.id.text_profile, "field 'profile'", TextView.class);
    target.txtWarning = Utils.findOptionalViewAsType(source, R.id.text_warning, "field 'txtWarning'", TextView.class);
    target.pic_indicator_phone = Utils.findOptionalViewAsType(source, R.id.pic_indicator_phone, "field 'pic_indicator_phone'", ImageView.class);
    target.pic_indicator_keyfob = Utils.findOptionalViewAsType(source, R.id.pic_indicator_keyfob, "field 'pic_indicator_keyfob'", ImageView.class);
    target.img_warning = Utils.findOptionalViewAsType(source, R.id.img_warning, "field 'img_warning'", ImageView.class);
    target.switch_activation = Utils.findOptionalViewAsType(source, R.id.switch_activation, "field 'switch_activation'", QuietSwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KidsRecyclerView.ItemViewHolder target = this.target;
    // Clearing target first makes a second call throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.profile = null;
    target.txtWarning = null;
    target.pic_indicator_phone = null;
    target.pic_indicator_keyfob = null;
    target.img_warning = null;
    target.switch_activation = null;
  }
}
