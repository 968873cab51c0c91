/*
 * Binds the views of a Step3cCloseTagFragment by returning a new
 * Step3cCloseTagFragment_ViewBinding for the target, finder and source, which serves as the
 * Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3cCloseTagFragment_ViewBinder implements ViewBinder<Step3cCloseTagFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step3cCloseTagFragment target, Object source) {
    return new Step3cCloseTagFragment_ViewBinding<>(target, finder, source);
  }
}
