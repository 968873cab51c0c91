/*
 * Lets ButterKnife bind a ChangePhoneFragment: bind passes the target, finder and source to a new
 * ChangePhoneFragment_ViewBinding and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.phone;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePhoneFragment_ViewBinder implements ViewBinder<ChangePhoneFragment> {
  @Override
  public Unbinder bind(Finder finder, ChangePhoneFragment target, Object source) {
    return new ChangePhoneFragment_ViewBinding<>(target, finder, source);
  }
}
