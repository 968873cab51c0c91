/*
 * Wires a SiteHistoryFragment's progress wheel, event list and swipe-to-refresh layout from the
 * source into its fields, and clears them again on unbind. The constructor fills all three fields.
 * unbind nulls them and drops the target, so a second unbind throws.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class SiteHistoryFragment_ViewBinding<T extends SiteHistoryFragment> implements Unbinder {
  protected T target;

  public SiteHistoryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids fails during binding instead
    // of leaving a null field.
    target.mLoader = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mLoader'", ProgressWheel.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.list_events, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullToRefresh = finder.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoader = null;
    target.mRecyclerView = null;
    target.mPullToRefresh = null;

    this.target = null;
  }
}
