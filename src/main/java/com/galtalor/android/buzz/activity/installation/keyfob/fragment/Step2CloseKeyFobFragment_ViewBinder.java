/*
 * Builds the ButterKnife binding for the fob closing step, which wires the fragment's views and is
 * returned so the wiring can later be undone.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step2CloseKeyFobFragment_ViewBinder implements ViewBinder<Step2CloseKeyFobFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step2CloseKeyFobFragment target, Object source) {
    return new Step2CloseKeyFobFragment_ViewBinding<>(target, finder, source);
  }
}
