/*
 * Wires the retry and quit buttons of the calibration-error layout to the fragment's retry and
 * quit methods, and undoes that wiring on unbind. The constructor fails if either button is
 * missing from the layout. Unbind may run only once.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorCalibrationTagFragment_ViewBinding<T extends ErrorCalibrationTagFragment> implements Unbinder {
  protected T target;

  private View retryView;
  private View quitView;

  public ErrorCalibrationTagFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    retryView = finder.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap does not open two diagnosis fragments.
    retryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    quitView = finder.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    quitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    retryView.setOnClickListener(null);
    retryView = null;
    quitView.setOnClickListener(null);
    quitView = null;

    target = null;
  }
}
