/*
 * Supplies Butter Knife's view binder for ChangeMailFragment by casting the untyped source to a
 * View for ChangeMailFragment_ViewBinding.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeMailFragment_ViewBinder implements ViewBinder<ChangeMailFragment> {
  @Override public Unbinder bind(Finder finder, ChangeMailFragment target, Object source) {
    // The finder is not used here.
    return new ChangeMailFragment_ViewBinding(target, (android.view.View) source);
  }
}
