/*
 * Copies the user_list RecyclerView of the fragment's layout into mUserList when constructed;
 * unbind nulls that field and drops the fragment reference, so each binder can be unbound only
 * once.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepXPairKeyFobFragment_ViewBinding<T extends StepXPairKeyFobFragment> implements Unbinder {
  protected T target;

  public StepXPairKeyFobFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mUserList = finder.findRequiredViewAsType(source, R.id.user_list, "field 'mUserList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserList = null;

    this.target = null;
  }
}
