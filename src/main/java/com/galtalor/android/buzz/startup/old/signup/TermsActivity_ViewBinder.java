/*
 * Creates the TermsActivity binding, which wires only the toolbar close click, and returns it as
 * the Unbinder.
 */
package com.galtalor.android.buzz.startup.old.signup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TermsActivity_ViewBinder implements ViewBinder<TermsActivity> {
  @Override
  public final Unbinder bind(Finder finder, TermsActivity target, Object source) {
    return new TermsActivity_ViewBinding<>(target, finder, source);
  }
}
