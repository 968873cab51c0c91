/*
 * Butter Knife entry point that binds a ProtectPieWidget by creating a
 * ProtectPieWidget_ViewBinding, which is also the Unbinder it returns.
 */
package com.galtalor.android.buzz.common.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProtectPieWidget_ViewBinder implements ViewBinder<ProtectPieWidget> {
  @Override
  public final Unbinder bind(Finder finder, final ProtectPieWidget target, Object source) {
    return new ProtectPieWidget_ViewBinding<>(target, finder, source);
  }
}
