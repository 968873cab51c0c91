/*
 * Gives ButterKnife a factory for Step00SetUpPlugFragment: each bind call builds a new
 * Step00SetUpPlugFragment_ViewBinding, which does the view lookups and is returned as the
 * Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step00SetUpPlugFragment_ViewBinder implements ViewBinder<Step00SetUpPlugFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step00SetUpPlugFragment target, Object source) {
    return new Step00SetUpPlugFragment_ViewBinding<>(target, finder, source);
  }
}
