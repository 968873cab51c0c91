/*
 * Binds ErrorPlugFailureFragment to its layout. It stores the retry button in the fragment and
 * sends taps on retry and quit to retry() and quit() through debouncing listeners. unbind clears
 * the field and both listeners and can run only once.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorPlugFailureFragment_ViewBinding<T extends ErrorPlugFailureFragment> implements Unbinder {
  protected T target;

  private View retryView;

  private View quitView;

  public ErrorPlugFailureFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The string names the field and method in the error raised when btn_retry is missing from the
    // layout. castView then checks that the view is a Button.
    view = finder.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'retry'");
    target.mBtnRetry = finder.castView(view, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    quitView = view;
    // The quit button has no field, so only its view is kept, for removing the listener in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRetry = null;

    retryView.setOnClickListener(null);
    retryView = null;
    quitView.setOnClickListener(null);
    quitView = null;

    this.target = null;
  }
}
