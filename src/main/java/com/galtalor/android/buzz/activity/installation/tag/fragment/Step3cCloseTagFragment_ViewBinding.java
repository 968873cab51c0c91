/*
 * Puts the ProgressWheel with id progress_wheel into the fragment's mProgress field on
 * construction and sets it back to null on unbind.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import com.pnikosis.materialishprogress.ProgressWheel;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step3cCloseTagFragment_ViewBinding<T extends Step3cCloseTagFragment> implements Unbinder {
  protected T target;

  public Step3cCloseTagFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookup: the id must exist in source.
    target.mProgress = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgress'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProgress = null;

    this.target = null;
  }
}
