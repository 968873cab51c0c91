/*
 * Creates the TermsActivity_ViewBinding that ButterKnife returns as the Unbinder; no resources are
 * passed because only views are bound.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TermsActivity_ViewBinder implements ViewBinder<TermsActivity> {
  @Override
  public final Unbinder bind(Finder finder, TermsActivity target, Object source) {
    return new TermsActivity_ViewBinding<>(target, finder, source);
  }
}
