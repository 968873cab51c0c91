/*
 * Hands the fragment, finder and source to a new AskDisableSmartNetworkFragment_ViewBinding, which
 * binds its buttons, and returns it as the Unbinder.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskDisableSmartNetworkFragment_ViewBinder implements ViewBinder<AskDisableSmartNetworkFragment> {
  @Override
  public Unbinder bind(Finder finder, AskDisableSmartNetworkFragment target, Object source) {
    return new AskDisableSmartNetworkFragment_ViewBinding<>(target, finder, source);
  }
}
