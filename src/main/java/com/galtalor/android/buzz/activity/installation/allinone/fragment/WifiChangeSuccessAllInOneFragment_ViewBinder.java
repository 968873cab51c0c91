/*
 * ButterKnife entry point for WifiChangeSuccessAllInOneFragment. bind() creates the matching
 * _ViewBinding, which attaches the finish listener, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WifiChangeSuccessAllInOneFragment_ViewBinder implements ViewBinder<WifiChangeSuccessAllInOneFragment> {
    @Override public final Unbinder bind(Finder finder, WifiChangeSuccessAllInOneFragment target, Object source) {
        return new WifiChangeSuccessAllInOneFragment_ViewBinding<>(target, finder, source);
    }
}
