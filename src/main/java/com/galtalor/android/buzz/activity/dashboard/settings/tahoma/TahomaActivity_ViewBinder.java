package com.galtalor.android.buzz.activity.dashboard.settings.tahoma;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TahomaActivity_ViewBinder implements ViewBinder<TahomaActivity> {
  @Override public Unbinder bind(final Finder finder, final TahomaActivity target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // The binding also receives the Resources of the finder's context, alongside the views it
    // looks up.
    return new TahomaActivity_ViewBinding<>(target, finder, source, res);
  }
}
