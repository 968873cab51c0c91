/*
 * Butter Knife calls bind to attach AxaSetupUsersFragment's views; the source is cast to a View
 * and, with the target, builds the returned AxaSetupUsersFragment_ViewBinding Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AxaSetupUsersFragment_ViewBinder implements ViewBinder<AxaSetupUsersFragment> {
  @Override public Unbinder bind(Finder finder, AxaSetupUsersFragment target, Object source) {
    return new AxaSetupUsersFragment_ViewBinding(target, (android.view.View) source);
  }
}
