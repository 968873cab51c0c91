/*
 * Lets ButterKnife bind a TutorialMHAActivity: bind passes the target, finder and source to a new
 * TutorialMHAActivity_ViewBinding and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.tutorials;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TutorialMHAActivity_ViewBinder implements ViewBinder<TutorialMHAActivity> {
  @Override
  public Unbinder bind(Finder finder, TutorialMHAActivity target, Object source) {
    return new TutorialMHAActivity_ViewBinding<>(target, finder, source);
  }
}
