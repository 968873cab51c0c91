/*
 * ButterKnife entry point for Step0SetUpExtenderFragment: bind passes the finder, the fragment and
 * the source view to a new Step0SetUpExtenderFragment_ViewBinding and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step0SetUpExtenderFragment_ViewBinder implements ViewBinder<Step0SetUpExtenderFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step0SetUpExtenderFragment target, Object source) {
    return new Step0SetUpExtenderFragment_ViewBinding<>(target, finder, source);
  }
}
