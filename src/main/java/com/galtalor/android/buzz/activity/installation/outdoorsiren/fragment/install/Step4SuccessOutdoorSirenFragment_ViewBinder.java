/*
 * Creates the binding object for the success screen when ButterKnife binds it, and returns it as
 * the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step4SuccessOutdoorSirenFragment_ViewBinder implements ViewBinder<Step4SuccessOutdoorSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step4SuccessOutdoorSirenFragment target, Object source) {
    return new Step4SuccessOutdoorSirenFragment_ViewBinding<>(target, finder, source);
  }
}
