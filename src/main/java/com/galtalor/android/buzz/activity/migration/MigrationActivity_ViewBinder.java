/*
 * Gives ButterKnife a factory for MigrationActivity: each bind call builds a
 * MigrationActivity_ViewBinding over the activity's views.
 */
package com.galtalor.android.buzz.activity.migration;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MigrationActivity_ViewBinder implements ViewBinder<MigrationActivity> {
  @Override
  public Unbinder bind(Finder finder, MigrationActivity target, Object source) {
    return new MigrationActivity_ViewBinding<>(target, finder, source);
  }
}
