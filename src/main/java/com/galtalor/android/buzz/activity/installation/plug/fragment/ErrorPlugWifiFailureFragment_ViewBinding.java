/*
 * Binds ErrorPlugWifiFailureFragment's next button to retry() through a debouncing click listener.
 * Only the view is kept for unbinding, since the fragment has no bound field. unbind removes the
 * listener and throws if called a second time.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorPlugWifiFailureFragment_ViewBinding<T extends ErrorPlugWifiFailureFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public ErrorPlugWifiFailureFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails with an error naming retry if the layout has no btn_next.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'retry'");
    nextView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
