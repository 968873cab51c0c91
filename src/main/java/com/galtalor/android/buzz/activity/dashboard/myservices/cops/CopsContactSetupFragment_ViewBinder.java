/*
 * Creates the binding object for a CopsContactSetupFragment, its fields and click handlers, when
 * that fragment is bound to its view.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsContactSetupFragment_ViewBinder implements ViewBinder<CopsContactSetupFragment> {
  @Override
  public final Unbinder bind(Finder finder, CopsContactSetupFragment target, Object source) {
    return new CopsContactSetupFragment_ViewBinding<>(target, finder, source);
  }
}
