/*
 * Gives ButterKnife a factory that wraps a LostPasswordActivity in a new
 * LostPasswordActivity_ViewBinding, whose returned Unbinder later clears the bindings.
 */
package com.galtalor.android.buzz.startup.old.signin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LostPasswordActivity_ViewBinder implements ViewBinder<LostPasswordActivity> {
    @Override
    public final Unbinder bind(Finder finder, LostPasswordActivity target, Object source) {
        return new LostPasswordActivity_ViewBinding<>(target, finder, source);
    }
}
