/*
 * Binder entry point for the open-fob step; each bind call builds a new binding that wires the
 * next button.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step1OpenKeyFobFragment_ViewBinder implements ViewBinder<Step1OpenKeyFobFragment> {
  @Override public Unbinder bind(final Finder finder, final Step1OpenKeyFobFragment target, Object source) {
    return new Step1OpenKeyFobFragment_ViewBinding<>(target, finder, source);
  }
}
