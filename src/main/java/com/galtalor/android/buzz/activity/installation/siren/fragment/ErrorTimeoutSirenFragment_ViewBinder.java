/*
 * bind only builds an ErrorTimeoutSirenFragment_ViewBinding. That object wires the buttons in its
 * constructor and is returned as the Unbinder that later clears them.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorTimeoutSirenFragment_ViewBinder implements ViewBinder<ErrorTimeoutSirenFragment> {
  @Override
  public final Unbinder bind(Finder finder, ErrorTimeoutSirenFragment target, Object source) {
    return new ErrorTimeoutSirenFragment_ViewBinding<>(target, finder, source);
  }
}
