/*
 * Butter Knife entry point that builds the view binding for a set-up step fragment; the returned
 * Unbinder later releases that binding.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step0SetUpPirFragment_ViewBinder implements ViewBinder<Step0SetUpPirFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step0SetUpPirFragment target, Object source) {
    return new Step0SetUpPirFragment_ViewBinding<>(target, finder, source);
  }
}
