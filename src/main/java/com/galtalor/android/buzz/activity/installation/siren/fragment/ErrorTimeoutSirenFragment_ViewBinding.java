/*
 * Wires the retry and quit buttons of an ErrorTimeoutSirenFragment layout to the fragment's retry
 * and quit methods through debouncing click listeners. It keeps both views so that unbind can
 * detach their listeners. All binding happens in the constructor; unbind reverses it once and
 * throws if it is called again after target has been cleared.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorTimeoutSirenFragment_ViewBinding<T extends ErrorTimeoutSirenFragment> implements Unbinder {
  protected T target;

  private View btnRetryView;

  private View btnQuitView;

  public ErrorTimeoutSirenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when btn_retry is missing from source, and the description string
    // names the method that needed the view in that error.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    btnQuitView = view;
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
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    btnQuitView.setOnClickListener(null);
    btnQuitView = null;

    this.target = null;
  }
}
