/*
 * Supplies Butter Knife's view binder for ChangePasswordFragment; bind forwards target, finder and
 * raw source unchanged.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePasswordFragment_ViewBinder implements ViewBinder<ChangePasswordFragment> {
  @Override public Unbinder bind(Finder finder, ChangePasswordFragment target, Object source) {
    // The returned binding is the Unbinder used to release the bindings.
    return new ChangePasswordFragment_ViewBinding<>(target, finder, source);
  }
}
