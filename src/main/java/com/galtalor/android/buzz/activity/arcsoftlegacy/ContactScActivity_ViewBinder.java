/*
 * Butter Knife binder for ContactScActivity whose bind method passes the target, finder and source
 * to a new ContactScActivity_ViewBinding and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.arcsoftlegacy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactScActivity_ViewBinder implements ViewBinder<ContactScActivity> {
  @Override
  public final Unbinder bind(Finder finder, ContactScActivity target, Object source) {
    return new ContactScActivity_ViewBinding<>(target, finder, source);
  }
}
