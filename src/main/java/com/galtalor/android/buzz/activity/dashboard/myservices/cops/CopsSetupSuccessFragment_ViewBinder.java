/*
 * Tells ButterKnife how to bind a CopsSetupSuccessFragment. bind only builds the binding that
 * wires the done button.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsSetupSuccessFragment_ViewBinder implements ViewBinder<CopsSetupSuccessFragment> {
  @Override
  public final Unbinder bind(Finder finder, CopsSetupSuccessFragment target, Object source) {
    return new CopsSetupSuccessFragment_ViewBinding<>(target, finder, source);
  }
}
