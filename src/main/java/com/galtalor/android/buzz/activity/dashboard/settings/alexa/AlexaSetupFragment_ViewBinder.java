/*
 * Passes ButterKnife's bind request for an AlexaSetupFragment to AlexaSetupFragment_ViewBinding,
 * which serves as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlexaSetupFragment_ViewBinder implements ViewBinder<AlexaSetupFragment> {
  @Override
  public Unbinder bind(Finder finder, AlexaSetupFragment target, Object source) {
    // The finder and source are forwarded unchanged to the binding's constructor.
    return new AlexaSetupFragment_ViewBinding<>(target, finder, source);
  }
}
