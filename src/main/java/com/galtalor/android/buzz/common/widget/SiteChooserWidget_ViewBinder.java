/*
 * Butter Knife entry point that binds a SiteChooserWidget by creating a
 * SiteChooserWidget_ViewBinding and returning it as the Unbinder.
 */
package com.galtalor.android.buzz.common.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SiteChooserWidget_ViewBinder implements ViewBinder<SiteChooserWidget> {
  @Override
  public final Unbinder bind(Finder finder, final SiteChooserWidget target, Object source) {
    return new SiteChooserWidget_ViewBinding<>(target, finder, source);
  }
}
