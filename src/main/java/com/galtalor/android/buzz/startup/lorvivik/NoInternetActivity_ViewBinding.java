/*
 * Attaches a debounced click listener to the retry button that calls NoInternetActivity.retry, and
 * unbind detaches it once.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class NoInternetActivity_ViewBinding<T extends NoInternetActivity> implements Unbinder {
  protected T target;

  private View retryView;

  public NoInternetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails with an exception rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener drops its reference to the activity.
    retryView.setOnClickListener(null);
    retryView = null;

    this.target = null;
  }
}
