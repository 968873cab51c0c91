/*
 * Hands ButterKnife a binding for a TahomaActivity, built from the target alone; the finder and
 * source are ignored.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.tahoma;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TahomaActivity_ViewBinder implements ViewBinder<TahomaActivity> {
  @Override public Unbinder bind(final Finder finder, final TahomaActivity target, Object source) {
    return new TahomaActivity_ViewBinding(target);
  }
}
