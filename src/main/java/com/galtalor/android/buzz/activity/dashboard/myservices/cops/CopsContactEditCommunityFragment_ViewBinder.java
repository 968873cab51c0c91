/*
 * Gives Butterknife the binding for the fragment's own views: bind returns a ViewBinding built
 * from the target, finder and source.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsContactEditCommunityFragment_ViewBinder implements ViewBinder<CopsContactEditCommunityFragment> {
  @Override
  public Unbinder bind(Finder finder, CopsContactEditCommunityFragment target, Object source) {
    return new CopsContactEditCommunityFragment_ViewBinding<>(target, finder, source);
  }
}
