/*
 * ButterKnife entry point for ErrorTimeoutFragment: bind hands all the work to a new
 * ErrorTimeoutFragment_ViewBinding, which is also the Unbinder it returns.
 */
package com.galtalor.android.buzz.activity.installation.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorTimeoutFragment_ViewBinder implements ViewBinder<ErrorTimeoutFragment> {
  @Override
  public final Unbinder bind(Finder finder, final ErrorTimeoutFragment target, Object source) {
    return new ErrorTimeoutFragment_ViewBinding<>(target, finder, source);
  }
}
