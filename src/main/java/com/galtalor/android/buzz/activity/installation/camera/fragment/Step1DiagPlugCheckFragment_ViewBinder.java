/*
 * Implements ButterKnife's ViewBinder for Step1DiagPlugCheckFragment by creating a
 * Step1DiagPlugCheckFragment_ViewBinding as its Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step1DiagPlugCheckFragment_ViewBinder implements ViewBinder<Step1DiagPlugCheckFragment> {
  @Override public Unbinder bind(Finder finder, Step1DiagPlugCheckFragment target, Object source) {
    return new Step1DiagPlugCheckFragment_ViewBinding<>(target, finder, source);
  }
}
