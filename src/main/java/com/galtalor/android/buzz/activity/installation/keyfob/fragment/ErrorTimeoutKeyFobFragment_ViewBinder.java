/*
 * Binder entry point for the timeout error screen; each bind call builds a new binding that wires
 * the screen's retry and quit buttons.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorTimeoutKeyFobFragment_ViewBinder implements ViewBinder<ErrorTimeoutKeyFobFragment> {
  @Override public Unbinder bind(final Finder finder, final ErrorTimeoutKeyFobFragment target, Object source) {
    return new ErrorTimeoutKeyFobFragment_ViewBinding<>(target, finder, source);
  }
}
