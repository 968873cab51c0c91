/*
 * Assigns DevicesAdviceFragment's list and swipe-refresh fields from the inflated view, and clears
 * them again on unbind. Both views are required, so the lookup fails if either id is absent from
 * the layout. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class DevicesAdviceFragment_ViewBinding<T extends DevicesAdviceFragment> implements Unbinder {
  protected T target;

  public DevicesAdviceFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mDeviceList = finder.findRequiredViewAsType(source, R.id.list_devices, "field 'mDeviceList'", RecyclerView.class);
    target.mSwipeToRefresh = finder.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDeviceList = null;
    target.mSwipeToRefresh = null;

    this.target = null;
  }
}
