/*
 * Creates an OptionsFragment_ViewBinding for the target. That binding wires the fragment's button
 * field and its click handlers.
 */
package com.galtalor.android.buzz.common.alarm;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OptionsFragment_ViewBinder implements ViewBinder<OptionsFragment> {
  @Override
  public final Unbinder bind(Finder finder, OptionsFragment target, Object source) {
    return new OptionsFragment_ViewBinding<>(target, finder, source);
  }
}
