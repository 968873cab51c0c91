/*
 * ButterKnife entry point for ErrorTimeoutExtenderFragment: bind creates an
 * ErrorTimeoutExtenderFragment_ViewBinding, whose constructor looks up the views and wires the
 * listeners, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorTimeoutExtenderFragment_ViewBinder implements ViewBinder<ErrorTimeoutExtenderFragment> {
  @Override
  public final Unbinder bind(Finder finder, final ErrorTimeoutExtenderFragment target,
      Object source) {
    return new ErrorTimeoutExtenderFragment_ViewBinding<>(target, finder, source);
  }
}
