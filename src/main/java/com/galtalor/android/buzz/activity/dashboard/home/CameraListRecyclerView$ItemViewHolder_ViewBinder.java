/*
 * Connects ButterKnife's binder lookup to the camera item view holder. bind passes the finder,
 * holder and source straight into a new binding object, whose constructor performs every view
 * lookup, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CameraListRecyclerView$ItemViewHolder_ViewBinder implements ViewBinder<CameraListRecyclerView.ItemViewHolder> {
  @Override
  public final Unbinder bind(Finder finder, CameraListRecyclerView.ItemViewHolder target,
      Object source) {
    return new CameraListRecyclerView$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
