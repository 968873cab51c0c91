/*
 * Butter Knife entry point that builds the view binding for the PIR opening step; the returned
 * Unbinder later releases that binding.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step1OpenPirFragment_ViewBinder implements ViewBinder<Step1OpenPirFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step1OpenPirFragment target, Object source) {
    return new Step1OpenPirFragment_ViewBinding<>(target, finder, source);
  }
}
