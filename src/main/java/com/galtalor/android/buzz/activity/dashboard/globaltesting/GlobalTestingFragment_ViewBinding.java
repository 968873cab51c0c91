/*
 * Binds three views of GlobalTestingFragment by id: the pull-to-refresh layout, the devices list
 * and the progress bar. unbind sets the fields back to null and drops the target, and a second
 * unbind throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class GlobalTestingFragment_ViewBinding<T extends GlobalTestingFragment> implements Unbinder {
  protected T target;

  public GlobalTestingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids, or holding a view of another
    // type, fails here instead of leaving a null field.
    target.mPullToRefresh = finder.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.list_devices, "field 'mRecyclerView'", RecyclerView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPullToRefresh = null;
    target.mRecyclerView = null;
    target.progress = null;

    // Clearing target is what makes a repeated unbind throw.
    this.target = null;
  }
}
