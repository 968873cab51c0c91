/*
 * Each bind call builds a new ErrorCalibrationTagFragment_ViewBinding for the given fragment and
 * view source, and returns it as the Unbinder that later undoes the wiring.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrorCalibrationTagFragment_ViewBinder implements ViewBinder<ErrorCalibrationTagFragment> {
  @Override public Unbinder bind(Finder finder, ErrorCalibrationTagFragment target, Object source) {
    return new ErrorCalibrationTagFragment_ViewBinding<>(target, finder, source);
  }
}
