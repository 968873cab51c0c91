/*
 * Each bind call returns a new Step2StickTagFragment_ViewBinding for the given fragment and
 * source.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step2StickTagFragment_ViewBinder implements ViewBinder<Step2StickTagFragment> {
  @Override public Unbinder bind(Finder finder, Step2StickTagFragment target, Object source) {
    return new Step2StickTagFragment_ViewBinding<>(target, finder, source);
  }
}
