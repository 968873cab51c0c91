/*
 * Binding entry point for LoginActivity; it resolves the Context from the source and passes its
 * Resources on so resource values can be bound too.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new LoginActivity_ViewBinding<>(target, finder, source, res);
  }
}
