/*
 * Butter Knife entry point that binds a UsersListWidget by creating a UsersListWidget_ViewBinding
 * and returning it as the Unbinder.
 */
package com.galtalor.android.buzz.common.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UsersListWidget_ViewBinder implements ViewBinder<UsersListWidget> {
  @Override
  public final Unbinder bind(Finder finder, final UsersListWidget target, Object source) {
    return new UsersListWidget_ViewBinding<>(target, finder, source);
  }
}
