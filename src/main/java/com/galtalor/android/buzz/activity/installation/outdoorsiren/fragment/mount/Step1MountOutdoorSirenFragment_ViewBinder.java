/*
 * Binder entry for the flash-check step: bind returns a Step1MountOutdoorSirenFragment_ViewBinding
 * that wires btn_next and btn_no_flash and acts as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step1MountOutdoorSirenFragment_ViewBinder implements ViewBinder<Step1MountOutdoorSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step1MountOutdoorSirenFragment target, Object source) {
    return new Step1MountOutdoorSirenFragment_ViewBinding<>(target, finder, source);
  }
}
