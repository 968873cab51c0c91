/*
 * Connects the retry and quit buttons in ErrorLearnFragment's layout to the fragment's retry and
 * quit methods, and unbind undoes this. The constructor looks each view up once and keeps it in a
 * field so unbind can later detach its listener.
 */
package com.galtalor.android.buzz.activity.installation.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorLearnFragment_ViewBinding<T extends ErrorLearnFragment> implements Unbinder {
  protected T target;

  private View retryButton;

  private View quitButton;

  public ErrorLearnFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if btn_retry is missing, and its error message uses this description
    // to name the method that needed the view.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    quitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because target becomes null only when a first call has
    // finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    retryButton.setOnClickListener(null);
    retryButton = null;
    quitButton.setOnClickListener(null);
    quitButton = null;

    target = null;
  }
}
