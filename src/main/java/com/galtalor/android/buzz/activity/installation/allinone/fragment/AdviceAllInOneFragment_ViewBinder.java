/*
 * Adapter that ButterKnife's bind call uses for AdviceAllInOneFragment; bind only wraps the
 * target, finder and source in an AdviceAllInOneFragment_ViewBinding.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdviceAllInOneFragment_ViewBinder implements ViewBinder<AdviceAllInOneFragment> {
  @Override
  public Unbinder bind(Finder finder, AdviceAllInOneFragment target, Object source) {
    return new AdviceAllInOneFragment_ViewBinding<>(target, finder, source);
  }
}
