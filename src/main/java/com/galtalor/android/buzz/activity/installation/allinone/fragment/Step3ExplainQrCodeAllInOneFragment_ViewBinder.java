/*
 * Adapter used by ButterKnife's bind call for Step3ExplainQrCodeAllInOneFragment; bind returns a
 * new Step3ExplainQrCodeAllInOneFragment_ViewBinding for that target, finder and source.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3ExplainQrCodeAllInOneFragment_ViewBinder implements ViewBinder<Step3ExplainQrCodeAllInOneFragment> {
  @Override
  public Unbinder bind(Finder finder, Step3ExplainQrCodeAllInOneFragment target, Object source) {
    return new Step3ExplainQrCodeAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
