/*
 * Factory that builds a CopsAddressFragment_ViewBinding for the given fragment and view source;
 * calling the returned Unbinder clears those bindings.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ViewBinder implementation for {@link CopsAddressFragment}
 */

public final class CopsAddressFragment_ViewBinder implements ViewBinder<CopsAddressFragment> {
  @Override
  public final Unbinder bind(Finder finder, CopsAddressFragment target, Object source) {
    return new CopsAddressFragment_ViewBinding<>(target, finder, source);
  }
}
