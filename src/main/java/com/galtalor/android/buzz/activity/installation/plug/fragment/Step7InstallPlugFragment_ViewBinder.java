/*
 * Gives ButterKnife a factory for Step7InstallPlugFragment: every bind call creates a new
 * Step7InstallPlugFragment_ViewBinding and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step7InstallPlugFragment_ViewBinder implements ViewBinder<Step7InstallPlugFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step7InstallPlugFragment target, Object source) {
    return new Step7InstallPlugFragment_ViewBinding<>(target, finder, source);
  }
}
