package com.galtalor.android.buzz.common.lock;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FingerprintActivity_ViewBinder implements ViewBinder<FingerprintActivity> {
  @Override
  public Unbinder bind(Finder finder, FingerprintActivity target, Object source) {
    // Resources and theme are taken from the source's context so the binding can resolve resource
    // values against the current theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new FingerprintActivity_ViewBinding<>(target, finder, source, res, theme);
  }
}
