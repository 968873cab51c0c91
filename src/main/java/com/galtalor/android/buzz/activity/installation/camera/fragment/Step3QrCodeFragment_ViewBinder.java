/*
 * Returns a new binding for the QR code fragment, which acts as the Unbinder that releases its
 * views.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3QrCodeFragment_ViewBinder implements ViewBinder<Step3QrCodeFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step3QrCodeFragment target, Object source) {
    return new Step3QrCodeFragment_ViewBinding<>(target, finder, source);
  }
}
