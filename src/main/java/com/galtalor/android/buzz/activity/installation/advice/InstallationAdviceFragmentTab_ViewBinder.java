/*
 * Gives ButterKnife a binder for InstallationAdviceFragmentTab: each bind call creates a fresh
 * view binding that wires the target's views and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InstallationAdviceFragmentTab_ViewBinder implements ViewBinder<InstallationAdviceFragmentTab> {
  @Override
  public final Unbinder bind(Finder finder, InstallationAdviceFragmentTab target, Object source) {
    return new InstallationAdviceFragmentTab_ViewBinding<>(target, finder, source);
  }
}
