/*
 * Creates the binding for the QR tutorial fragment and hands it back as its Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3QRCodeTutorialFragment_ViewBinder
  implements ViewBinder<Step3QRCodeTutorialFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step3QRCodeTutorialFragment target, Object source) {
    return new Step3QRCodeTutorialFragment_ViewBinding<>(target, finder, source);
  }
}
