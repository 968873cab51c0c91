/*
 * Creates the binding object that connects Step6NameAllInOneFragment to views found in the given
 * source and returns it as its Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step6NameAllInOneFragment_ViewBinder implements ViewBinder<Step6NameAllInOneFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step6NameAllInOneFragment target,
      Object source) {
    return new Step6NameAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
