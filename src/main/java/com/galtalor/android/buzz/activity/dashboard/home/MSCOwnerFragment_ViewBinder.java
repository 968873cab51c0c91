/*
 * Builds the owner fragment's binding, pulling the context from the view source so the binding can
 * resolve the fragment's colors against the current resources and theme.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MSCOwnerFragment_ViewBinder implements ViewBinder<MSCOwnerFragment> {
  @Override
  public Unbinder bind(final Finder finder, final MSCOwnerFragment target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new MSCOwnerFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
