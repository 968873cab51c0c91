/*
 * Looks up SitesFragment's site list by id when the view is bound and clears the field on unbind.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.dashboard;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class SitesFragment_ViewBinding<T extends SitesFragment> implements Unbinder {
  protected T target;

  public SitesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup: a missing list_sites view, or one that is not a RecyclerView, fails at
    // bind time instead of leaving the field null.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.list_sites, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
