/*
 * Butter Knife binder that attaches a DevicesAdviceFragment by creating its view binding from the
 * given finder and source.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DevicesAdviceFragment_ViewBinder implements ViewBinder<DevicesAdviceFragment> {
  @Override
  public final Unbinder bind(final Finder finder, final DevicesAdviceFragment target, Object source) {
    return new DevicesAdviceFragment_ViewBinding<>(target, finder, source);
  }
}
