/*
 * Creates the setup screen's binding object when ButterKnife binds it; that object wires the next
 * button and is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step0SetUpOutdoorSirenFragment_ViewBinder implements ViewBinder<Step0SetUpOutdoorSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step0SetUpOutdoorSirenFragment target, Object source) {
    return new Step0SetUpOutdoorSirenFragment_ViewBinding<>(target, finder, source);
  }
}
