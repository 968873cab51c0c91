/*
 * Builds the ButterKnife binding for the fob success screen, which fills the fragment's view
 * fields and is returned so they can be cleared later.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step4SuccessKeyFobFragment_ViewBinder implements ViewBinder<Step4SuccessKeyFobFragment> {
  @Override
  public final Unbinder bind(Finder finder, final Step4SuccessKeyFobFragment target, Object source) {
    return new Step4SuccessKeyFobFragment_ViewBinding<>(target, finder, source);
  }
}
