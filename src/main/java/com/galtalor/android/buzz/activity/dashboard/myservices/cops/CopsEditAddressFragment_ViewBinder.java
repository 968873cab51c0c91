/*
 * Hands out the fragment's view binding by building a CopsEditAddressFragment_ViewBinding for the
 * target; the Unbinder it returns releases that binding.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsEditAddressFragment_ViewBinder implements ViewBinder<CopsEditAddressFragment> {

    @Override
    public final Unbinder bind(Finder finder, CopsEditAddressFragment target, Object source) {
        return new CopsEditAddressFragment_ViewBinding<>(target, finder, source);
    }
}
