/*
 * Hands the fragment, finder and source to a new ErrorPlugFailureFragment_ViewBinding, which binds
 * retry and quit, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorPlugFailureFragment_ViewBinder implements ViewBinder<ErrorPlugFailureFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrorPlugFailureFragment target, Object source) {
    return new ErrorPlugFailureFragment_ViewBinding<>(target, finder, source);
  }
}
