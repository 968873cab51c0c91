/*
 * bind hands everything to a new Step0SetUpSirenFragment_ViewBinding. That object does the view
 * lookups and listener wiring in its constructor and is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step0SetUpSirenFragment_ViewBinder implements ViewBinder<Step0SetUpSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step0SetUpSirenFragment target, Object source) {
    return new Step0SetUpSirenFragment_ViewBinding<>(target, finder, source);
  }
}
