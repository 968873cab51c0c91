/*
 * Binds a CVRConfigFragment by casting source to an Android View and passing both to its view
 * binding; finder is unused.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cvr;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CVRConfigFragment_ViewBinder implements ViewBinder<CVRConfigFragment> {
  @Override public Unbinder bind(Finder finder, CVRConfigFragment target, Object source) {
    return new CVRConfigFragment_ViewBinding(target, (android.view.View) source);
  }
}
