/*
 * Gives Butter Knife the binding for Step4MountOutdoorSirenProtectFragment; each call builds a new
 * binding that wires listeners immediately.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step4MountOutdoorSirenProtectFragment_ViewBinder implements ViewBinder<Step4MountOutdoorSirenProtectFragment> {
  @Override
  public Unbinder bind(Finder finder, Step4MountOutdoorSirenProtectFragment target, Object source) {
    return new Step4MountOutdoorSirenProtectFragment_ViewBinding<>(target, finder, source);
  }
}
