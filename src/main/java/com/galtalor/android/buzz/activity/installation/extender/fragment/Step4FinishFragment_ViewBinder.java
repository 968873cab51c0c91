/*
 * Maps Step4FinishFragment to its binding by constructing a Step4FinishFragment_ViewBinding around
 * the target and source.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step4FinishFragment_ViewBinder implements ViewBinder<Step4FinishFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step4FinishFragment target, Object source) {
    return new Step4FinishFragment_ViewBinding<>(target, finder, source);
  }
}
