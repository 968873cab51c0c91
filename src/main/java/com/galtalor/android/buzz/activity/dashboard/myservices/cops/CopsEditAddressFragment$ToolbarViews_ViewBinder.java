/*
 * Hands out the binding for the toolbar holder of the address-editing fragment by building a
 * CopsEditAddressFragment$ToolbarViews_ViewBinding. The Unbinder it returns is what later clears
 * that binding.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsEditAddressFragment$ToolbarViews_ViewBinder
    implements ViewBinder<CopsEditAddressFragment.ToolbarViews> {

    @Override
    public final Unbinder bind(Finder finder, CopsEditAddressFragment.ToolbarViews target, Object source) {
        return new CopsEditAddressFragment$ToolbarViews_ViewBinding<>(target, finder, source);
    }
}
