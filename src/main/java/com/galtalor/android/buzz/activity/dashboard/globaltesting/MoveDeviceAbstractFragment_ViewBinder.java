/*
 * Used by ButterKnife to bind MoveDeviceAbstractFragment and its subclasses: it creates the
 * binding that hooks up the help button.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoveDeviceAbstractFragment_ViewBinder implements ViewBinder<MoveDeviceAbstractFragment> {
  @Override
  public final Unbinder bind(Finder finder, MoveDeviceAbstractFragment target, Object source) {
    return new MoveDeviceAbstractFragment_ViewBinding<>(target, finder, source);
  }
}
