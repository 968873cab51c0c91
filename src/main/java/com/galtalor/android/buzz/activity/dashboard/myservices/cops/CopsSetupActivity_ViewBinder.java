/*
 * Tells ButterKnife how to bind a CopsSetupActivity. bind only builds the binding that fills the
 * header fields.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsSetupActivity_ViewBinder implements ViewBinder<CopsSetupActivity> {
  @Override
  public final Unbinder bind(Finder finder, CopsSetupActivity target, Object source) {
    return new CopsSetupActivity_ViewBinding<>(target, finder, source);
  }
}
