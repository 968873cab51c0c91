/*
 * Creates the binding object that connects Step7LiveAllInOneFragment to views found in the given
 * source and returns it as its Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step7LiveAllInOneFragment_ViewBinder implements ViewBinder<Step7LiveAllInOneFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step7LiveAllInOneFragment target, Object source
      ) {
    return new Step7LiveAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
