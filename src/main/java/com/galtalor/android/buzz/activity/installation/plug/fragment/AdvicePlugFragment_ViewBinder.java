/*
 * Hands the fragment, finder and source to a new AdvicePlugFragment_ViewBinding and returns it as
 * the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdvicePlugFragment_ViewBinder implements ViewBinder<AdvicePlugFragment> {
  @Override
  public Unbinder bind(Finder finder, AdvicePlugFragment target, Object source) {
    return new AdvicePlugFragment_ViewBinding<>(target, finder, source);
  }
}
