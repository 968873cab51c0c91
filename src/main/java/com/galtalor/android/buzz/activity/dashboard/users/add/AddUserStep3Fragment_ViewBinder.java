/*
 * Builds the ButterKnife binding for an AddUserStep3Fragment, forwarding the target, the finder
 * and the source in which its views are found.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddUserStep3Fragment_ViewBinder implements ViewBinder<AddUserStep3Fragment> {
  @Override public Unbinder bind(final Finder finder, final AddUserStep3Fragment target, Object source) {
    return new AddUserStep3Fragment_ViewBinding<>(target, finder, source);
  }
}
