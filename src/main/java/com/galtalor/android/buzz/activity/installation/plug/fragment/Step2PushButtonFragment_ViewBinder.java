/*
 * Gives ButterKnife a factory for Step2PushButtonFragment: each bind call returns a new
 * Step2PushButtonFragment_ViewBinding as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step2PushButtonFragment_ViewBinder implements ViewBinder<Step2PushButtonFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step2PushButtonFragment target, Object source) {
    return new Step2PushButtonFragment_ViewBinding<>(target, finder, source);
  }
}
