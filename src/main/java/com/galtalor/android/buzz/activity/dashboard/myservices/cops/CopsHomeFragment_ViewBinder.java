/*
 * ButterKnife's entry point for the home fragment: bind() returns a binding that fills its view
 * fields and click handlers, and whose unbind() clears them.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CopsHomeFragment_ViewBinder implements ViewBinder<CopsHomeFragment> {
    @Override
    public final Unbinder bind(Finder finder, CopsHomeFragment target, Object source) {
        return new CopsHomeFragment_ViewBinding<>(target, finder, source);
    }
}
