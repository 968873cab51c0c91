/*
 * Adapter used by ButterKnife's bind call for Step4QrCodeAllInOneFragment; bind wraps the target,
 * finder and source in a Step4QrCodeAllInOneFragment_ViewBinding.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step4QrCodeAllInOneFragment_ViewBinder implements ViewBinder<Step4QrCodeAllInOneFragment> {
  @Override
  public Unbinder bind(Finder finder, Step4QrCodeAllInOneFragment target, Object source) {
    return new Step4QrCodeAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
