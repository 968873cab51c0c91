/*
 * Builds the binding for the download fragment and returns it as its Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step45DownloadFragment_ViewBinder implements ViewBinder<Step45DownloadFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step45DownloadFragment target, Object source) {
    return new Step45DownloadFragment_ViewBinding<>(target, finder, source);
  }
}
