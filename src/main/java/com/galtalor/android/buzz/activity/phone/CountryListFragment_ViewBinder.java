/*
 * Lets ButterKnife bind a CountryListFragment: bind passes the target, finder and source to a new
 * CountryListFragment_ViewBinding and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.phone;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CountryListFragment_ViewBinder implements ViewBinder<CountryListFragment> {
  @Override
  public Unbinder bind(Finder finder, CountryListFragment target, Object source) {
    return new CountryListFragment_ViewBinding<>(target, finder, source);
  }
}
