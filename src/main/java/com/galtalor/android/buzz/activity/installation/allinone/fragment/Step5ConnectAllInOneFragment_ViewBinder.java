/*
 * Adapter used by ButterKnife's bind call for Step5ConnectAllInOneFragment; bind wraps the target,
 * finder and source in a Step5ConnectAllInOneFragment_ViewBinding.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step5ConnectAllInOneFragment_ViewBinder implements ViewBinder<Step5ConnectAllInOneFragment> {
  @Override
  public Unbinder bind(Finder finder, Step5ConnectAllInOneFragment target, Object source) {
    return new Step5ConnectAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
