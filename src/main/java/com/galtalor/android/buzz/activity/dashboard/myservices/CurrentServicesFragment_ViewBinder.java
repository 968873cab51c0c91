/*
 * Butter Knife calls bind to attach CurrentServicesFragment's views: the source is cast to a View
 * and, with the target, builds the CurrentServicesFragment_ViewBinding that is returned as the
 * Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CurrentServicesFragment_ViewBinder implements ViewBinder<CurrentServicesFragment> {
  @Override public Unbinder bind(Finder finder, CurrentServicesFragment target, Object source) {
    return new CurrentServicesFragment_ViewBinding(target, (android.view.View) source);
  }
}
