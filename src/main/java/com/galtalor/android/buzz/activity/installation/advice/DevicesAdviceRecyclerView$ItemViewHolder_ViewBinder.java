/*
 * Butter Knife binder for the device row holder: binding an ItemViewHolder creates its view
 * binding from the given finder and source.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesAdviceRecyclerView$ItemViewHolder_ViewBinder
    implements ViewBinder<DevicesAdviceRecyclerView.ItemViewHolder> {
  @Override
  public final Unbinder bind(final Finder finder, final DevicesAdviceRecyclerView.ItemViewHolder target, Object source) {
    return new DevicesAdviceRecyclerView$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
