/*
 * Hands the fragment, finder and source to a new ErrorPlugWifiFailureFragment_ViewBinding, which
 * binds its next button, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorPlugWifiFailureFragment_ViewBinder implements ViewBinder<ErrorPlugWifiFailureFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrorPlugWifiFailureFragment target, Object source) {
    return new ErrorPlugWifiFailureFragment_ViewBinding<>(target, finder, source);
  }
}
