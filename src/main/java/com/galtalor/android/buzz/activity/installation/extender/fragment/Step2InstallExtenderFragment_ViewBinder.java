/*
 * Maps Step2InstallExtenderFragment to its binding: bind passes the target and view source to a
 * new Step2InstallExtenderFragment_ViewBinding, whose constructor does all the view lookups.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step2InstallExtenderFragment_ViewBinder implements ViewBinder<Step2InstallExtenderFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step2InstallExtenderFragment target, Object source) {
    return new Step2InstallExtenderFragment_ViewBinding<>(target, finder, source);
  }
}
