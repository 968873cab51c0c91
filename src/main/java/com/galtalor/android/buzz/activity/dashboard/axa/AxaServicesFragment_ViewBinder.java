/*
 * Used by ButterKnife to bind AxaServicesFragment: it creates the binding that wires the four rows
 * and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.axa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AxaServicesFragment_ViewBinder implements ViewBinder<AxaServicesFragment> {
  @Override
  public final Unbinder bind(Finder finder, AxaServicesFragment target, Object source) {
    return new AxaServicesFragment_ViewBinding<>(target, finder, source);
  }
}
