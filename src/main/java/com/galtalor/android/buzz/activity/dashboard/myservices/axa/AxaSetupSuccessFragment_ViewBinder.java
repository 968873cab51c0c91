/*
 * Butter Knife calls bind to attach AxaSetupSuccessFragment's views; the source is cast to a View
 * and, with the target, builds the returned AxaSetupSuccessFragment_ViewBinding Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AxaSetupSuccessFragment_ViewBinder implements ViewBinder<AxaSetupSuccessFragment> {
  @Override public Unbinder bind(Finder finder, AxaSetupSuccessFragment target, Object source) {
    return new AxaSetupSuccessFragment_ViewBinding(target, (android.view.View) source);
  }
}
