/*
 * Binds CommunityInfoDialog's neighbors container from a given root view and clears it again on
 * unbind. A second unbind throws.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CommunityInfoDialog_ViewBinding implements Unbinder {
  public CommunityInfoDialog target;

  @UiThread
  public CommunityInfoDialog_ViewBinding(CommunityInfoDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout.
    target.mNeighborsContainer = Utils.findRequiredViewAsType(source, R.id.neighbors_container, "field 'mNeighborsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above.
    this.target = null;

    target.mNeighborsContainer = null;
  }
}
