/*
 * Creates the step 1 binding object when ButterKnife binds that fragment, and returns it as the
 * Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step1ReverseOutdoorSirenFragment_ViewBinder implements ViewBinder<Step1ReverseOutdoorSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step1ReverseOutdoorSirenFragment target, Object source) {
    return new Step1ReverseOutdoorSirenFragment_ViewBinding<>(target, finder, source);
  }
}
