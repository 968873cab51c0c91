/*
 * Passes ButterKnife's bind request for a PrivacySettingsFragment to its ViewBinding, which fills
 * the fragment's view fields and later clears them as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivacySettingsFragment_ViewBinder implements ViewBinder<PrivacySettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivacySettingsFragment target, Object source) {
    // The finder and the raw source pass through unchanged, and every lookup happens inside the
    // binding's constructor.
    return new PrivacySettingsFragment_ViewBinding<>(target, finder, source);
  }
}
