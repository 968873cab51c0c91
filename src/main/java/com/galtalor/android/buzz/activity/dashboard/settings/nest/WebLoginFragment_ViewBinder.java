/*
 * Creates the WebLoginFragment binding from the source cast to a View, without using the finder.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebLoginFragment_ViewBinder implements ViewBinder<WebLoginFragment> {
  @Override
  public final Unbinder bind(Finder finder, WebLoginFragment target, Object source) {
    return new WebLoginFragment_ViewBinding(target, (android.view.View) source);
  }
}
