/*
 * ButterKnife entry point for UpdateDiagnosticFragment. bind() creates the matching _ViewBinding,
 * which attaches the retry listener, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateDiagnosticFragment_ViewBinder implements ViewBinder<UpdateDiagnosticFragment> {
    @Override public final Unbinder bind(Finder finder, UpdateDiagnosticFragment target, Object source) {
        return new UpdateDiagnosticFragment_ViewBinding<>(target, finder, source);
    }
}
