/*
 * Gives ButterKnife a factory for Step4ListPlugWifiFragment: each bind call creates a new
 * Step4ListPlugWifiFragment_ViewBinding and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step4ListPlugWifiFragment_ViewBinder implements ViewBinder<Step4ListPlugWifiFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step4ListPlugWifiFragment target, Object source) {
    return new Step4ListPlugWifiFragment_ViewBinding<>(target, finder, source);
  }
}
