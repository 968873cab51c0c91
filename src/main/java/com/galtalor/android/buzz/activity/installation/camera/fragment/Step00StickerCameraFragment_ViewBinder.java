/*
 * Implements ButterKnife's ViewBinder for Step00StickerCameraFragment by creating a
 * Step00StickerCameraFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step00StickerCameraFragment_ViewBinder implements ViewBinder<Step00StickerCameraFragment> {
  @Override public Unbinder bind(Finder finder, Step00StickerCameraFragment target, Object source) {
    return new Step00StickerCameraFragment_ViewBinding<>(target, finder, source);
  }
}
