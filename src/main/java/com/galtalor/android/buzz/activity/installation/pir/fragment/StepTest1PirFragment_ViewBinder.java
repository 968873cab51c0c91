/*
 * Butter Knife entry point for StepTest1PirFragment: bind builds the
 * StepTest1PirFragment_ViewBinding that fills the fragment's views and click handlers, and returns
 * it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StepTest1PirFragment_ViewBinder implements ViewBinder<StepTest1PirFragment> {
  @Override
  public final Unbinder bind(Finder finder, StepTest1PirFragment target, Object source) {
    return new StepTest1PirFragment_ViewBinding<>(target, finder, source);
  }
}
