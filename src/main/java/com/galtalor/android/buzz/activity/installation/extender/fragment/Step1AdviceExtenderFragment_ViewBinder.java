/*
 * ButterKnife entry point for Step1AdviceExtenderFragment: bind creates the
 * Step1AdviceExtenderFragment_ViewBinding, which fills mNextBtn and wires its click, and returns
 * it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step1AdviceExtenderFragment_ViewBinder implements ViewBinder<Step1AdviceExtenderFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step1AdviceExtenderFragment target, Object source) {
    return new Step1AdviceExtenderFragment_ViewBinding<>(target, finder, source);
  }
}
