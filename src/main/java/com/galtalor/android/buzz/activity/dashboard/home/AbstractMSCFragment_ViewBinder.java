/*
 * Builds an AbstractMSCFragment_ViewBinding. It first takes the resources and theme from the
 * finder's context for the source, so that the binding can resolve the bound color and strings.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AbstractMSCFragment_ViewBinder implements ViewBinder<AbstractMSCFragment> {
  @Override
  public final Unbinder bind(final Finder finder, final AbstractMSCFragment target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new AbstractMSCFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
