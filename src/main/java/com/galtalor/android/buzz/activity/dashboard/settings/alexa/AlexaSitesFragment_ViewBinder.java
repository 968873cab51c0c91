/*
 * Passes ButterKnife's bind request for an AlexaSitesFragment to its ViewBinding and returns that
 * binding as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlexaSitesFragment_ViewBinder implements ViewBinder<AlexaSitesFragment> {
  @Override
  public Unbinder bind(Finder finder, AlexaSitesFragment target, Object source) {
    // The finder and raw source go straight to the constructor.
    return new AlexaSitesFragment_ViewBinding<>(target, finder, source);
  }
}
