/*
 * Gives ButterKnife a factory for TutorialMSCActivity that returns a
 * TutorialMSCActivity_ViewBinding, which assigns the view fields in its constructor.
 */
package com.galtalor.android.buzz.activity.tutorials;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TutorialMSCActivity_ViewBinder implements ViewBinder<TutorialMSCActivity> {
  @Override
  public final Unbinder bind(Finder finder, TutorialMSCActivity target, Object source) {
    return new TutorialMSCActivity_ViewBinding<>(target, finder, source);
  }
}
