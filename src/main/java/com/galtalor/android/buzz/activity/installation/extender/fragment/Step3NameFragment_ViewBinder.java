/*
 * Maps Step3NameFragment to its binding by constructing a Step3NameFragment_ViewBinding, which
 * does all the lookups and wiring.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3NameFragment_ViewBinder implements ViewBinder<Step3NameFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step3NameFragment target, Object source) {
    return new Step3NameFragment_ViewBinding<>(target, finder, source);
  }
}
