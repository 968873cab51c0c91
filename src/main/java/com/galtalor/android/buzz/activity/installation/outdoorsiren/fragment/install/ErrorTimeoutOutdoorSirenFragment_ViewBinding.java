/*
 * Connects the timeout screen's retry and help buttons to the fragment's retry() and quit()
 * methods, and undoes this on unbind. It keeps the target and both views so unbind can drop their
 * listeners and references. Unbind works once; a second call finds target null and throws.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorTimeoutOutdoorSirenFragment_ViewBinding<T extends ErrorTimeoutOutdoorSirenFragment> implements Unbinder {
  protected T target;

  private View retryView;

  private View faqView;

  public ErrorTimeoutOutdoorSirenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id, and the string names the bound method in
    // that failure. Clicks go through a debouncing listener, so a quick double tap does not call
    // retry() twice.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_faq, "method 'quit'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    retryView.setOnClickListener(null);
    retryView = null;
    faqView.setOnClickListener(null);
    faqView = null;

    this.target = null;
  }
}
