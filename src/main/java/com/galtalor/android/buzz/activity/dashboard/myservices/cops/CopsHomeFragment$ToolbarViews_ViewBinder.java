/*
 * ButterKnife's entry point for the toolbar close-button holder: bind() builds the binding that
 * wires the toolbar close view, and the returned Unbinder undoes it.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsHomeFragment$ToolbarViews_ViewBinder implements ViewBinder<CopsHomeFragment.ToolbarViews> {
    @Override
    public final Unbinder bind(Finder finder, CopsHomeFragment.ToolbarViews target, Object source) {
        return new CopsHomeFragment$ToolbarViews_ViewBinding<>(target, finder, source);
    }
}
