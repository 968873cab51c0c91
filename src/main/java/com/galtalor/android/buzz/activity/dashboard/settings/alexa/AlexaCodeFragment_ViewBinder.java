/*
 * Passes ButterKnife's bind request for an AlexaCodeFragment to AlexaCodeFragment_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlexaCodeFragment_ViewBinder implements ViewBinder<AlexaCodeFragment> {
  @Override
  public Unbinder bind(Finder finder, AlexaCodeFragment target, Object source) {
    // Precondition: source must be a View. Any other object makes this cast throw
    // ClassCastException.
    return new AlexaCodeFragment_ViewBinding(target, (android.view.View) source);
  }
}
