/*
 * Gives Butter Knife the binding for ErrorTimeoutPirFragment, wired on creation.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorTimeoutPirFragment_ViewBinder implements ViewBinder<ErrorTimeoutPirFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrorTimeoutPirFragment target, Object source) {
    return new ErrorTimeoutPirFragment_ViewBinding<>(target, finder, source);
  }
}
