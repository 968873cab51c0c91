/*
 * Each bind call creates an ErrorTimeoutTagFragment_ViewBinding for the given fragment and source,
 * and returns it as the Unbinder for later cleanup.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorTimeoutTagFragment_ViewBinder implements ViewBinder<ErrorTimeoutTagFragment> {
  @Override public Unbinder bind(Finder finder, ErrorTimeoutTagFragment target, Object source) {
    return new ErrorTimeoutTagFragment_ViewBinding<>(target, finder, source);
  }
}
