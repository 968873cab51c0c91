/*
 * Factory that ButterKnife looks up for Step8SuccessFragment: each bind call returns a new binding
 * for the given target and source, and that binding wires its views.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step8SuccessFragment_ViewBinder implements ViewBinder<Step8SuccessFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step8SuccessFragment target, Object source) {
    return new Step8SuccessFragment_ViewBinding<>(target, finder, source);
  }
}
