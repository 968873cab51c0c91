/*
 * Supplies Butter Knife's view binder for ManageLockFragment by casting the untyped source to a
 * View for ManageLockFragment_ViewBinding.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageLockFragment_ViewBinder implements ViewBinder<ManageLockFragment> {
  @Override public Unbinder bind(Finder finder, ManageLockFragment target, Object source) {
    // The finder is not used here.
    return new ManageLockFragment_ViewBinding(target, (android.view.View) source);
  }
}
