/*
 * ButterKnife entry point for ErrorLearnFragment: bind only creates the binding object, which
 * looks up the views and wires the listeners in its constructor, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorLearnFragment_ViewBinder implements ViewBinder<ErrorLearnFragment> {
  @Override
  public final Unbinder bind(Finder finder, final ErrorLearnFragment target, Object source) {
    return new ErrorLearnFragment_ViewBinding<>(target, finder, source);
  }
}
