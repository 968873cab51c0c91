/*
 * Wires a Page210_OutOfRange page's retry and FAQ buttons to its retry() and quit() methods
 * through debounced click listeners, and detaches them again in unbind. The constructor sets
 * target, and unbind uses a null target to detect a second call.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page210_OutOfRange_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which clears it first so that a repeated unbind
   * throws.
   */
  public Page210_OutOfRange target;
  public View retryView;
  public View faqView;

  @UiThread public Page210_OutOfRange_ViewBinding(final Page210_OutOfRange target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.retry();
      }
    });
    // The FAQ button is routed to quit(), not to any FAQ method.
    view = Utils.findRequiredView(source, R.id.btn_faq, "method 'quit'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the page.
    retryView.setOnClickListener(null);
    retryView = null;
    faqView.setOnClickListener(null);
    faqView = null;
  }
}
