/*
 * Gives ButterKnife a MyInstallationFragment_ViewBinding built from the finder and source,
 * returning the Unbinder that later releases its views.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInstallationFragment_ViewBinder implements ViewBinder<MyInstallationFragment> {
  @Override
  public Unbinder bind(Finder finder, MyInstallationFragment target, Object source) {
    return new MyInstallationFragment_ViewBinding<>(target, finder, source);
  }
}
