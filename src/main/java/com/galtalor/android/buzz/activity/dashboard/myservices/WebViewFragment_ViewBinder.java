/*
 * Butter Knife calls bind for a WebViewFragment; the target, the finder and the uncast source go
 * to the generic WebViewFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewFragment_ViewBinder implements ViewBinder<WebViewFragment> {
  @Override public Unbinder bind(Finder finder, WebViewFragment target, Object source) {
    return new WebViewFragment_ViewBinding<>(target, finder, source);
  }
}
