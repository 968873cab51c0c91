/*
 * Binder entry for the out-of-range error fragment: bind returns a new
 * ErrorOutOfRangeOutdoorSirenFragment_ViewBinding, which holds the click wiring and serves as its
 * Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorOutOfRangeOutdoorSirenFragment_ViewBinder implements ViewBinder<ErrorOutOfRangeOutdoorSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, ErrorOutOfRangeOutdoorSirenFragment target, Object source) {
    return new ErrorOutOfRangeOutdoorSirenFragment_ViewBinding<>(target, finder, source);
  }
}
