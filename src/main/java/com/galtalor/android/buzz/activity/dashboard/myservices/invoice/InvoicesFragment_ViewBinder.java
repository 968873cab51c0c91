/*
 * Binds an InvoicesFragment by handing it and source, cast to View, to its view binding, which
 * becomes the returned Unbinder; finder is ignored.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.invoice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoicesFragment_ViewBinder implements ViewBinder<InvoicesFragment> {
  @Override public Unbinder bind(Finder finder, InvoicesFragment target, Object source) {
    return new InvoicesFragment_ViewBinding(target, (android.view.View) source);
  }
}
