/*
 * Hands Butterknife the binding for the fragment's toolbar holder: bind wraps the target, finder
 * and source in a ToolbarViews_ViewBinding, which does the lookups and later undoes them.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsContactEditCommunityFragment$ToolbarViews_ViewBinder implements ViewBinder<CopsContactEditCommunityFragment.ToolbarViews> {
  @Override
  public Unbinder bind(Finder finder, CopsContactEditCommunityFragment.ToolbarViews target, Object source) {
    return new CopsContactEditCommunityFragment$ToolbarViews_ViewBinding<>(target, finder, source);
  }
}
