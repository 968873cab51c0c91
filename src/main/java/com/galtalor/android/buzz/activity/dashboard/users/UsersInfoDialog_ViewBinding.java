/*
 * Connects the three views that UsersInfoDialog uses to the dialog's fields by id, and detaches
 * them again. The constructor fills the fields, and unbind clears them and can run only once per
 * instance.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class UsersInfoDialog_ViewBinding implements Unbinder {
  public UsersInfoDialog target;

  @UiThread
  public UsersInfoDialog_ViewBinding(UsersInfoDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds another view type
    // there, makes the constructor throw instead of leaving a null field.
    target.mKidContainer = Utils.findRequiredViewAsType(source, R.id.kid_container, "field 'mKidContainer'", LinearLayout.class);
    target.mGuestContainer = Utils.findRequiredViewAsType(source, R.id.guest_container, "field 'mGuestContainer'", LinearLayout.class);
    target.mAdminExplain = Utils.findRequiredViewAsType(source, R.id.owner_explain, "field 'mAdminExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersInfoDialog target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKidContainer = null;
    target.mGuestContainer = null;
    target.mAdminExplain = null;
  }
}
