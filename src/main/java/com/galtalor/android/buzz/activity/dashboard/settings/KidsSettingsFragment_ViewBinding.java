/*
 * Connects KidsSettingsFragment's view fields to views in the given layout by id, and clears them
 * again. The constructor looks up six views and fails if any is missing or of another type. unbind
 * nulls the same fields and may run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class KidsSettingsFragment_ViewBinding implements Unbinder {
  public KidsSettingsFragment target;

  @UiThread
  public KidsSettingsFragment_ViewBinding(KidsSettingsFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent or the view has
    // another type, so layout ids and these fields must stay in sync.
    target.mSwitchNotif = Utils.findRequiredViewAsType(source, R.id.switch_notif, "field 'mSwitchNotif'", QuietSwitchCompat.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_kids, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.list_disabled_kids, "field 'mRecyclerView2'", RecyclerView.class);
    target.mSwipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeToRefresh'", SwipeRefreshLayout.class);
    target.txtKidExplain = Utils.findRequiredViewAsType(source, R.id.kid_explain, "field 'txtKidExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KidsSettingsFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so a late callback that sets progress
    // visibility would throw a NullPointerException.
    target.mSwitchNotif = null;
    target.progress = null;
    target.mRecyclerView = null;
    target.mRecyclerView2 = null;
    target.mSwipeToRefresh = null;
    target.txtKidExplain = null;
  }
}
