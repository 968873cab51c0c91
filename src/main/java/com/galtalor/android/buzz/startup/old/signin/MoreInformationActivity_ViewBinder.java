/*
 * Gives ButterKnife a factory that wraps a MoreInformationActivity in a new
 * MoreInformationActivity_ViewBinding, whose Unbinder later clears the bindings.
 */
package com.galtalor.android.buzz.startup.old.signin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreInformationActivity_ViewBinder implements ViewBinder<MoreInformationActivity> {
    @Override
    public final Unbinder bind(Finder finder, MoreInformationActivity target, Object source) {
        return new MoreInformationActivity_ViewBinding<>(target, finder, source);
    }
}
