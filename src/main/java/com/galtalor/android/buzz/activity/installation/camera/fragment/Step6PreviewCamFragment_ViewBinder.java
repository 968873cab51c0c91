/*
 * Lets ButterKnife bind a Step6PreviewCamFragment by returning a new
 * Step6PreviewCamFragment_ViewBinding, which does the lookups and acts as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step6PreviewCamFragment_ViewBinder implements ViewBinder<Step6PreviewCamFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step6PreviewCamFragment target, Object source) {
    return new Step6PreviewCamFragment_ViewBinding<>(target, finder, source);
  }
}
