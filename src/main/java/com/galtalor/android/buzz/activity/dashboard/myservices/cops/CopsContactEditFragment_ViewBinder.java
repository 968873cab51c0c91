/*
 * Connects the ButterKnife binder interface to the fragment's main binding: each bind call returns
 * a new CopsContactEditFragment_ViewBinding as its Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsContactEditFragment_ViewBinder implements ViewBinder<CopsContactEditFragment> {
  @Override
  public final Unbinder bind(Finder finder, CopsContactEditFragment target, Object source) {
    return new CopsContactEditFragment_ViewBinding<>(target, finder, source);
  }
}
