/*
 * Each bind call creates a Step45InstallFragment_ViewBinding for the target and source and returns
 * it as the Unbinder that later clears the bindings.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step45InstallFragment_ViewBinder implements ViewBinder<Step45InstallFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step45InstallFragment target, Object source) {
    return new Step45InstallFragment_ViewBinding<>(target, finder, source);
  }
}
