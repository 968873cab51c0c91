/*
 * Creates the view binding for a SignInFragment; no Resources are passed because only views are
 * bound.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignInFragment_ViewBinder implements ViewBinder<SignInFragment> {
  @Override public final Unbinder bind(Finder finder, SignInFragment target, Object source) {
    return new SignInFragment_ViewBinding<>(target, finder, source);
  }
}
