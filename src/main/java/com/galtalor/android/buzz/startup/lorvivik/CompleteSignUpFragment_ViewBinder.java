/*
 * Creates the binding that fills CompleteSignUpFragment's view fields and listeners from source
 * through the given Finder; the returned Unbinder undoes it.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompleteSignUpFragment_ViewBinder implements ViewBinder<CompleteSignUpFragment> {
  @Override
  public final Unbinder bind(Finder finder, CompleteSignUpFragment target, Object source) {
    return new CompleteSignUpFragment_ViewBinding<>(target, finder, source);
  }
}
