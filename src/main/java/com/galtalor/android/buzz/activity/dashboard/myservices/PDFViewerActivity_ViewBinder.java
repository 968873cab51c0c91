/*
 * Butter Knife calls bind for a PDFViewerActivity; the target, the finder and the uncast source go
 * to the generic PDFViewerActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PDFViewerActivity_ViewBinder implements ViewBinder<PDFViewerActivity> {
  @Override public Unbinder bind(Finder finder, PDFViewerActivity target, Object source) {
    return new PDFViewerActivity_ViewBinding<>(target, finder, source);
  }
}
