/*
 * Creates the step 3 binding object when ButterKnife binds that fragment, and returns it as the
 * Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3CloseOutdoorSirenFragment_ViewBinder implements ViewBinder<Step3CloseOutdoorSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step3CloseOutdoorSirenFragment target, Object source) {
    return new Step3CloseOutdoorSirenFragment_ViewBinding<>(target, finder, source);
  }
}
