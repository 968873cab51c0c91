/*
 * Gives Butter Knife the binding for Step3MountOutdoorSirenFinishFragment; each call builds a new
 * binding that wires listeners immediately.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3MountOutdoorSirenFinishFragment_ViewBinder implements ViewBinder<Step3MountOutdoorSirenFinishFragment> {
  @Override
  public Unbinder bind(Finder finder, Step3MountOutdoorSirenFinishFragment target, Object source) {
    return new Step3MountOutdoorSirenFinishFragment_ViewBinding<>(target, finder, source);
  }
}
