/*
 * Connects the row views of UsersRecyclerView.ItemViewHolder by id and clears them again. Only
 * name is required. The other five fields are optional, so one holder class can wrap layouts that
 * lack them, which is why the adapter null-checks them before binding a user row.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class UsersRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
  public UsersRecyclerView.ItemViewHolder target;

  @UiThread
  public UsersRecyclerView$ItemViewHolder_ViewBinding(UsersRecyclerView.ItemViewHolder target, View source) {
    this.target = target;

    // Every layout wrapped by ItemViewHolder must contain text_name, or this constructor throws.
    target.name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'name'", TextView.class);
    // An optional lookup leaves the field null when the id is absent from the inflated layout,
    // instead of throwing.
    target.pic = Utils.findOptionalViewAsType(source, R.id.pic_user, "field 'pic'", ImageView.class);
    target.profile = Utils.findOptionalViewAsType(source, R.id.text_profile, "field 'profile'", TextView.class);
    target.pic_indicator_phone = Utils.findOptionalViewAsType(source, R.id.pic_indicator_phone, "field 'pic_indicator_phone'", ImageView.class);
    target.pic_indicator_keyfob = Utils.findOptionalViewAsType(source, R.id.pic_indicator_keyfob, "field 'pic_indicator_keyfob'", ImageView.class);
    target.switch_activation = Utils.findOptionalViewAsType(source, R.id.switch_activation, "field 'switch_activation'", QuietSwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersRecyclerView.ItemViewHolder target = this.target;
    // The target is nulled on the first call, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.profile = null;
    target.pic_indicator_phone = null;
    target.pic_indicator_keyfob = null;
    target.switch_activation = null;
  }
}
