/*
 * Binds InstallationAdviceFragmentTabs for ButterKnife: fetches Resources from the source's
 * context and passes them, with target, finder and source, to the new binding it returns as the
 * Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InstallationAdviceFragmentTabs_ViewBinder implements ViewBinder<InstallationAdviceFragmentTabs> {
  @Override
  public final Unbinder bind(Finder finder, InstallationAdviceFragmentTabs target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new InstallationAdviceFragmentTabs_ViewBinding<>(target, finder, source, res);
  }
}
