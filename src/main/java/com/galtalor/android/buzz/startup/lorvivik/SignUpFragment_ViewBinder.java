/*
 * Entry point ButterKnife uses to bind SignUpFragment: it takes Resources and Theme from the
 * source's context, which the binding needs for colours and strings, and returns the binding as
 * the Unbinder.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignUpFragment_ViewBinder implements ViewBinder<SignUpFragment> {
  @Override
  public final Unbinder bind(Finder finder, SignUpFragment target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new SignUpFragment_ViewBinding<>(target, finder, source, res, theme);
  }
}
