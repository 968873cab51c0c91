/*
 * Builds the ButterKnife binding for an AddUserStep1Fragment, forwarding the target, the finder
 * and the source in which its views are searched.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddUserStep1Fragment_ViewBinder implements ViewBinder<AddUserStep1Fragment> {
  @Override public Unbinder bind(final Finder finder, final AddUserStep1Fragment target, Object source) {
    return new AddUserStep1Fragment_ViewBinding<>(target, finder, source);
  }
}
