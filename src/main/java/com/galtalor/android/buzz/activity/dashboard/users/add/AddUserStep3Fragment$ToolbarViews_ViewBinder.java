/*
 * Binds the ToolbarViews holder inside AddUserStep3Fragment, forwarding the finder and the source
 * so its click handler is looked up within the source passed in, not the fragment's view.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddUserStep3Fragment$ToolbarViews_ViewBinder implements ViewBinder<AddUserStep3Fragment.ToolbarViews> {
  @Override public Unbinder bind(final Finder finder, final AddUserStep3Fragment.ToolbarViews target, Object source) {
    return new AddUserStep3Fragment$ToolbarViews_ViewBinding<>(target, finder, source);
  }
}
