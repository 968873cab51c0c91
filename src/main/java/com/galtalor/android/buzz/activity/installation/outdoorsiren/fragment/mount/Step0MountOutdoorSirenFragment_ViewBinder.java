/*
 * Binder entry for the first mount step: bind creates a Step0MountOutdoorSirenFragment_ViewBinding
 * that fills the fragment's image field and wires its next button.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step0MountOutdoorSirenFragment_ViewBinder implements ViewBinder<Step0MountOutdoorSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step0MountOutdoorSirenFragment target, Object source) {
    return new Step0MountOutdoorSirenFragment_ViewBinding<>(target, finder, source);
  }
}
