/*
 * Each bind call returns a new Step0SetUpTagFragment_ViewBinding that holds the fragment and the
 * view source.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step0SetUpTagFragment_ViewBinder implements ViewBinder<Step0SetUpTagFragment> {
  @Override public Unbinder bind(Finder finder, Step0SetUpTagFragment target, Object source) {
    return new Step0SetUpTagFragment_ViewBinding<>(target, finder, source);
  }
}
