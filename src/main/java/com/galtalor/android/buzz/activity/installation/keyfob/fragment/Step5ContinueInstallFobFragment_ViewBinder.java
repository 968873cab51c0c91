/*
 * Builds the ButterKnife binding that attaches the yes and no buttons of the fob continue step to
 * the given fragment.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step5ContinueInstallFobFragment_ViewBinder implements ViewBinder<Step5ContinueInstallFobFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step5ContinueInstallFobFragment target, Object source) {
    return new Step5ContinueInstallFobFragment_ViewBinding<>(target, finder, source);
  }
}
