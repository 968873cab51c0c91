/*
 * Gives ButterKnife a factory for TutorialVideoPlayerActivity that returns a
 * TutorialVideoPlayerActivity_ViewBinding, which assigns the view fields in its constructor.
 */
package com.galtalor.android.buzz.activity.tutorials;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TutorialVideoPlayerActivity_ViewBinder implements ViewBinder<TutorialVideoPlayerActivity> {
  @Override
  public final Unbinder bind(Finder finder, TutorialVideoPlayerActivity target, Object source) {
    return new TutorialVideoPlayerActivity_ViewBinding<>(target, finder, source);
  }
}
