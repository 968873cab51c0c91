/*
 * Lets ButterKnife bind the owner dashboard fragment by creating its binding object and returning
 * it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MHAOwnerFragment_ViewBinder implements ViewBinder<MHAOwnerFragment> {
  @Override
  public final Unbinder bind(Finder finder, MHAOwnerFragment target, Object source) {
    return new MHAOwnerFragment_ViewBinding<>(target, finder, source);
  }
}
