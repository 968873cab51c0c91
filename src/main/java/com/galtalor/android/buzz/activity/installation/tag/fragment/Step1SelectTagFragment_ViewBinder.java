/*
 * Each bind call returns a new Step1SelectTagFragment_ViewBinding built from the fragment and the
 * view source.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step1SelectTagFragment_ViewBinder implements ViewBinder<Step1SelectTagFragment> {
  @Override public Unbinder bind(Finder finder, Step1SelectTagFragment target, Object source) {
    return new Step1SelectTagFragment_ViewBinding<>(target, finder, source);
  }
}
