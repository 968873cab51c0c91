/*
 * Connects a UsersListFragment's explanation text, user list, more link and swipe layout to its
 * fields, and routes clicks on the link to explainMore. The link's view is kept in moreView so
 * unbind can remove the listener. unbind then clears the fields and the target, and calling it
 * twice throws.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class UsersListFragment_ViewBinding<T extends UsersListFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener from the same view it was set on.
   */
  private View moreView;

  public UsersListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mExplain = finder.findRequiredViewAsType(source, R.id.explain, "field 'mExplain'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.list_users, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // One required lookup serves both the field and the click handler, so the view is found once
    // and then cast separately for the field.
    view = finder.findRequiredView(source, R.id.explain_more, "field 'mMore' and method 'explainMore'");
    target.mMore = finder.castView(view, R.id.explain_more, "field 'mMore'", TextView.class);
    moreView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not run
    // explainMore twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.explainMore();
      }
    });
    target.mSwipeToRefresh = finder.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExplain = null;
    target.mRecyclerView = null;
    target.mMore = null;
    target.mSwipeToRefresh = null;

    // The listener captures the target, so removing it stops the view from keeping the fragment
    // reachable after unbind.
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
