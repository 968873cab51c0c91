/*
 * ButterKnife entry point for Update1UpdateSuccessFragment. bind() creates the matching
 * _ViewBinding, which wires the click listener, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Update1UpdateSuccessFragment_ViewBinder implements ViewBinder<Update1UpdateSuccessFragment> {
    @Override public final Unbinder bind(Finder finder, Update1UpdateSuccessFragment target, Object source) {
        return new Update1UpdateSuccessFragment_ViewBinding<>(target, finder, source);
    }
}
