/*
 * Passes ButterKnife's bind request for an AlexaSettingsFragment to its ViewBinding and returns
 * that binding as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.alexa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlexaSettingsFragment_ViewBinder implements ViewBinder<AlexaSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, AlexaSettingsFragment target, Object source) {
    // The finder and source go to the constructor unchanged.
    return new AlexaSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
