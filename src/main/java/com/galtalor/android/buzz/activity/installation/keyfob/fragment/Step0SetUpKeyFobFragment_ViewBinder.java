/*
 * Binder entry point for the setup intro screen; each bind call builds a new binding that fills
 * its text and image fields and wires the next button.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step0SetUpKeyFobFragment_ViewBinder implements ViewBinder<Step0SetUpKeyFobFragment> {
  @Override public Unbinder bind(final Finder finder, final Step0SetUpKeyFobFragment target, Object source) {
    return new Step0SetUpKeyFobFragment_ViewBinding<>(target, finder, source);
  }
}
