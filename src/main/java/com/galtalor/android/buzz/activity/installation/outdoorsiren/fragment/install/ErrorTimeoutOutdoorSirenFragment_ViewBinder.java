/*
 * When ButterKnife binds the timeout fragment, this builds the binding object that wires its two
 * buttons and returns that object as the Unbinder that later clears them.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorTimeoutOutdoorSirenFragment_ViewBinder implements ViewBinder<ErrorTimeoutOutdoorSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, ErrorTimeoutOutdoorSirenFragment target, Object source) {
    return new ErrorTimeoutOutdoorSirenFragment_ViewBinding<>(target, finder, source);
  }
}
