/*
 * Binding entry point for NoInternetActivity; it builds the binding that hooks up the retry
 * button.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoInternetActivity_ViewBinder implements ViewBinder<NoInternetActivity> {
  @Override
  public Unbinder bind(Finder finder, NoInternetActivity target, Object source) {
    return new NoInternetActivity_ViewBinding<>(target, finder, source);
  }
}
