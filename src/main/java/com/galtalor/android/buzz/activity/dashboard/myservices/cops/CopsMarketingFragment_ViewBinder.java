/*
 * Tells ButterKnife how to bind a CopsMarketingFragment. bind only builds the binding that wires
 * the cops button.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsMarketingFragment_ViewBinder implements ViewBinder<CopsMarketingFragment> {
  @Override
  public final Unbinder bind(Finder finder, CopsMarketingFragment target, Object source) {
    return new CopsMarketingFragment_ViewBinding<>(target, finder, source);
  }
}
