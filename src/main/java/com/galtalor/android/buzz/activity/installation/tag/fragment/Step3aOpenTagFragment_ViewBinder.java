/*
 * Binds the views of a Step3aOpenTagFragment by returning a new Step3aOpenTagFragment_ViewBinding
 * built from the target, finder and source; that object is the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Step3aOpenTagFragment_ViewBinder implements ViewBinder<Step3aOpenTagFragment> {
  @Override
  public final Unbinder bind(Finder finder, Step3aOpenTagFragment target, Object source) {
    return new Step3aOpenTagFragment_ViewBinding<>(target, finder, source);
  }
}
