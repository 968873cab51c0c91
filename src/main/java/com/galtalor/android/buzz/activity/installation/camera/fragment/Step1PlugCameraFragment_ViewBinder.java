/*
 * Implements ButterKnife's ViewBinder for Step1PlugCameraFragment by creating a
 * Step1PlugCameraFragment_ViewBinding as its Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step1PlugCameraFragment_ViewBinder implements ViewBinder<Step1PlugCameraFragment> {
  @Override public Unbinder bind(Finder finder, Step1PlugCameraFragment target, Object source) {
    return new Step1PlugCameraFragment_ViewBinding<>(target, finder, source);
  }
}
