/*
 * Creates the binding for the community fragment, taking the context from the view source so its
 * resources and theme can be handed down the binding chain for resource lookups.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MSCCommunityFragment_ViewBinder implements ViewBinder<MSCCommunityFragment> {
  @Override
  public Unbinder bind(final Finder finder, final MSCCommunityFragment target,
      Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new MSCCommunityFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
