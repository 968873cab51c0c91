/*
 * bind only builds a Step4SuccessFragment_ViewBinding, which fills the fields and wires both
 * buttons in its constructor and is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step4SuccessFragment_ViewBinder implements ViewBinder<Step4SuccessFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step4SuccessFragment target, Object source) {
    return new Step4SuccessFragment_ViewBinding<>(target, finder, source);
  }
}
