/*
 * Binder entry for the test step fragment: bind builds a Step5TestOutdoorSirenFragment_ViewBinding
 * for the target and source and returns it as the Unbinder that later releases the views.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step5TestOutdoorSirenFragment_ViewBinder implements ViewBinder<Step5TestOutdoorSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step5TestOutdoorSirenFragment target, Object source) {
    return new Step5TestOutdoorSirenFragment_ViewBinding<>(target, finder, source);
  }
}
