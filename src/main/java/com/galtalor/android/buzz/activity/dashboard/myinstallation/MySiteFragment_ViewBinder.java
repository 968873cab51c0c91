/*
 * Builds MySiteFragment_ViewBinding from source cast to a View, so a source that is not a View
 * throws ClassCastException.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySiteFragment_ViewBinder implements ViewBinder<MySiteFragment> {
  @Override
  public Unbinder bind(Finder finder, MySiteFragment target, Object source) {
    return new MySiteFragment_ViewBinding(target, (android.view.View) source);
  }
}
