/*
 * Connects the btn_retry view of ErrorTimeoutFragment's layout to its retry method through a
 * debouncing click listener. unbind removes that listener and drops the references to the view and
 * the fragment.
 */
package com.galtalor.android.buzz.activity.installation.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorTimeoutFragment_ViewBinding<T extends ErrorTimeoutFragment> implements Unbinder {
  protected T target;

  private View retryButton;

  public ErrorTimeoutFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against unbinding twice, since target is null only after an earlier call has
    // finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    retryButton.setOnClickListener(null);
    retryButton = null;

    target = null;
  }
}
