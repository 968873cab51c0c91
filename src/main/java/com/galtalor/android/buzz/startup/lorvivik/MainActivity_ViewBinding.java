/*
 * Looks up the progress wheel by id as a ProgressWheel and stores it in the target. unbind clears
 * that field and the stored target, and the cleared target is what makes a repeat call throw.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Binds MainActivity's progress wheel. unbind() may run only once.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mProgress = finder.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgress'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProgress = null;

    this.target = null;
  }
}
