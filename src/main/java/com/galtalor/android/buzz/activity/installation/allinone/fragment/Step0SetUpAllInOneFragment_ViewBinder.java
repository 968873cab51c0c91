/*
 * Adapter used by ButterKnife's bind call for Step0SetUpAllInOneFragment; bind returns a new
 * Step0SetUpAllInOneFragment_ViewBinding for the given target, finder and source.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step0SetUpAllInOneFragment_ViewBinder implements ViewBinder<Step0SetUpAllInOneFragment> {
  @Override
  public Unbinder bind(Finder finder, Step0SetUpAllInOneFragment target, Object source) {
    return new Step0SetUpAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
