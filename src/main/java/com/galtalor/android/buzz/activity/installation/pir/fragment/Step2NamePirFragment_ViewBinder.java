/*
 * Butter Knife entry point that builds the view binding for the naming step; the returned Unbinder
 * later releases that binding.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step2NamePirFragment_ViewBinder implements ViewBinder<Step2NamePirFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step2NamePirFragment target, Object source) {
    return new Step2NamePirFragment_ViewBinding<>(target, finder, source);
  }
}
