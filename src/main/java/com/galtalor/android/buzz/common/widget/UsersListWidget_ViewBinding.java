/*
 * Assigns UsersListWidget's two view fields by id through a ButterKnife Finder and clears them on
 * unbind. A second unbind throws IllegalStateException, because target is already null.
 */
package com.galtalor.android.buzz.common.widget;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class UsersListWidget_ViewBinding<T extends UsersListWidget> implements Unbinder {
  protected T target;

  public UsersListWidget_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mListUsers = finder.findRequiredViewAsType(source, R.id.list_users, "field 'mListUsers'", RecyclerView.class);
    target.mNoUsers = finder.findRequiredViewAsType(source, R.id.userslist_no_users, "field 'mNoUsers'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListUsers = null;
    target.mNoUsers = null;

    this.target = null;
  }
}
