/*
 * Builds the bindings for a DeviceViewHolder. It first reads the Resources and Theme from the
 * source's Context so the binding can resolve the holder's colour values as well as its views.
 */
package com.galtalor.android.buzz.activity.installation;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceListRecyclerView$DeviceViewHolder_ViewBinder implements ViewBinder<DeviceListRecyclerView.DeviceViewHolder> {
  @Override
  public final Unbinder bind(final Finder finder, final DeviceListRecyclerView.DeviceViewHolder target,
      Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new DeviceListRecyclerView$DeviceViewHolder_ViewBinding<>(target, finder, source, res, theme);
  }
}
