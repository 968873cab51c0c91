/*
 * Attaches debouncing click listeners to the btn_retry and btn_help views that call the fragment's
 * retry and help methods. Each view is kept in a field so unbind can detach it. Both views are
 * required, so a layout missing either one makes construction fail.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorTimeoutExtenderFragment_ViewBinding<T extends ErrorTimeoutExtenderFragment> implements Unbinder {
  protected T target;

  private View retryButton;

  private View helpButton;

  public ErrorTimeoutExtenderFragment_ViewBinding(final T target, Finder finder, Object source) {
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
    view = finder.findRequiredView(source, R.id.btn_help, "method 'help'");
    helpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws. Otherwise unbind clears both listeners and every reference it
    // holds, so the fragment and its views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    retryButton.setOnClickListener(null);
    retryButton = null;
    helpButton.setOnClickListener(null);
    helpButton = null;

    target = null;
  }
}
