/*
 * bind only builds a Step3CloseSirenFragment_ViewBinding, which wires the next button in its
 * constructor and is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3CloseSirenFragment_ViewBinder implements ViewBinder<Step3CloseSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step3CloseSirenFragment target, Object source) {
    return new Step3CloseSirenFragment_ViewBinding<>(target, finder, source);
  }
}
