/*
 * Factory that returns a CopsAuthoritySetupFragment_ViewBinding for the fragment and view source;
 * its unbind later clears the fragment's bound views.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ViewBinder implementation for {@link CopsAuthoritySetupFragment}
 */

public final class CopsAuthoritySetupFragment_ViewBinder implements ViewBinder<CopsAuthoritySetupFragment> {
  @Override
  public final Unbinder bind(Finder finder, CopsAuthoritySetupFragment target, Object source) {
    return new CopsAuthoritySetupFragment_ViewBinding<>(target, finder, source);
  }
}
