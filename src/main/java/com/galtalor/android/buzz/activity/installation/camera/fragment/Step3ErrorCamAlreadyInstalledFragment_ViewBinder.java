/*
 * Builds the binding object for the already-installed error fragment and returns it as the
 * Unbinder that later releases it.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3ErrorCamAlreadyInstalledFragment_ViewBinder
  implements ViewBinder<Step3ErrorCamAlreadyInstalledFragment> {
  @Override
  public final Unbinder bind(Finder finder,
                             Step3ErrorCamAlreadyInstalledFragment target, Object source) {
    return new Step3ErrorCamAlreadyInstalledFragment_ViewBinding<>(target, finder, source);
  }
}
