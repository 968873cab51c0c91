/*
 * Butter Knife entry point that builds the view binding for the success step; the returned
 * Unbinder later releases that binding.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3SuccessPirFragment_ViewBinder implements ViewBinder<Step3SuccessPirFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step3SuccessPirFragment target, Object source) {
    return new Step3SuccessPirFragment_ViewBinding<>(target, finder, source);
  }
}
