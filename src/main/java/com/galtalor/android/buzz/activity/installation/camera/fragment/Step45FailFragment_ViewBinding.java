/*
 * Connects btn_next in a Step45FailFragment layout to its button_next method, and undoes that
 * wiring on unbind. unbind works once: it clears target, so a second call throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step45FailFragment_ViewBinding<T extends Step45FailFragment> implements Unbinder {
  protected T target;

  private View btnNext;

  public Step45FailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if btn_next is absent, and the description string names the method
    // that needed it in that error.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    btnNext = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not call button_next twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener is detached before the reference is dropped, so the button no longer holds the
    // fragment through the anonymous listener.
    btnNext.setOnClickListener(null);
    btnNext = null;

    target = null;
  }
}
