/*
 * Binder entry for the mount step: bind returns a Step2MountOutdoorSirenFragment_ViewBinding for
 * the target and source, which wires and later releases its views.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step2MountOutdoorSirenFragment_ViewBinder implements ViewBinder<Step2MountOutdoorSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step2MountOutdoorSirenFragment target, Object source) {
    return new Step2MountOutdoorSirenFragment_ViewBinding<>(target, finder, source);
  }
}
