/*
 * Adapter used by ButterKnife's bind call for Step1PlugAllInOneFragment; bind wraps the target,
 * finder and source in a Step1PlugAllInOneFragment_ViewBinding.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step1PlugAllInOneFragment_ViewBinder implements ViewBinder<Step1PlugAllInOneFragment> {
  @Override
  public Unbinder bind(Finder finder, Step1PlugAllInOneFragment target, Object source) {
    return new Step1PlugAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
