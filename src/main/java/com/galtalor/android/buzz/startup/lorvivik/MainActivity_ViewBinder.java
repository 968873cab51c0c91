/*
 * Binding entry point for MainActivity; it builds the binding object for the given target and
 * source.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
