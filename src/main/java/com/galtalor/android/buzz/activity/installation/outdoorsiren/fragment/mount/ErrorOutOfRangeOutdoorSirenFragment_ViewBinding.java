/*
 * Attaches debouncing click listeners for the out-of-range error screen: btn_retry calls retry and
 * btn_faq calls quit on the target fragment. The constructor fails if either view is missing from
 * the source, and it keeps both views so unbind can drop their listeners.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorOutOfRangeOutdoorSirenFragment_ViewBinding<T extends ErrorOutOfRangeOutdoorSirenFragment> implements Unbinder {
  protected T target;

  private View btnRetryView;

  private View btnFaqView;

  public ErrorOutOfRangeOutdoorSirenFragment_ViewBinding(final T target, Finder finder, Object
      source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_faq, "method 'quit'");
    btnFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind: target is null once the bindings have been cleared, and the
    // call then throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    btnFaqView.setOnClickListener(null);
    btnFaqView = null;

    this.target = null;
  }
}
