/*
 * ButterKnife entry point for AskWhyPopup: bind creates an AskWhyPopup_ViewBinding, which finds
 * the views in source, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.common.rate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskWhyPopup_ViewBinder implements ViewBinder<AskWhyPopup> {
  @Override
  public Unbinder bind(Finder finder, AskWhyPopup target, Object source) {
    return new AskWhyPopup_ViewBinding<>(target, finder, source);
  }
}
