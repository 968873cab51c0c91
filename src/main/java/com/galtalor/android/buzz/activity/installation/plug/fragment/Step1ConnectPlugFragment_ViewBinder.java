/*
 * Gives ButterKnife a factory for Step1ConnectPlugFragment: each bind call creates a fresh
 * Step1ConnectPlugFragment_ViewBinding and hands it back as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step1ConnectPlugFragment_ViewBinder implements ViewBinder<Step1ConnectPlugFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step1ConnectPlugFragment target, Object source) {
    return new Step1ConnectPlugFragment_ViewBinding<>(target, finder, source);
  }
}
