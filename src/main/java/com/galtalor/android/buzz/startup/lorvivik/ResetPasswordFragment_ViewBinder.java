/*
 * Creates the binding for a ResetPasswordFragment. It takes Resources and Theme from the source's
 * Context because the binding resolves a colour as well as views.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPasswordFragment_ViewBinder implements ViewBinder<ResetPasswordFragment> {
  @Override public final Unbinder bind(Finder finder, ResetPasswordFragment target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new ResetPasswordFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
