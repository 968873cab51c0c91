/*
 * Gives ButterKnife a factory that wraps a LostPasswordConfirmActivity in a new
 * LostPasswordConfirmActivity_ViewBinding, whose Unbinder later clears the bindings.
 */
package com.galtalor.android.buzz.startup.old.signin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LostPasswordConfirmActivity_ViewBinder implements ViewBinder<LostPasswordConfirmActivity> {
  @Override
  public final Unbinder bind(Finder finder, LostPasswordConfirmActivity target, Object source) {
    return new LostPasswordConfirmActivity_ViewBinding<>(target, finder, source);
  }
}
