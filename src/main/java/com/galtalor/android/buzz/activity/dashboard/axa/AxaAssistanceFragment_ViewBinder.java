/*
 * Used by ButterKnife to bind AxaAssistanceFragment: it creates the binding object that does the
 * wiring and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.axa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AxaAssistanceFragment_ViewBinder implements ViewBinder<AxaAssistanceFragment> {
  @Override
  public final Unbinder bind(Finder finder, AxaAssistanceFragment target, Object source) {
    return new AxaAssistanceFragment_ViewBinding<>(target, finder, source);
  }
}
