/*
 * Wires the retry and quit buttons of an error page to PageErrorLearn: the constructor finds each
 * button in the given root view and sets a listener that calls the matching method on the target.
 * unbind must run once afterwards and removes both listeners.
 */
package com.galtalor.android.buzz.activity.installation.common.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class PageErrorLearn_ViewBinding implements Unbinder {
  private com.galtalor.android.buzz.activity.installation.common.pages.PageErrorLearn target;

  /**
   * Kept only so unbind can detach the retry listener; no field on the target is assigned in this
   * binding.
   */
  private View retryView;

  private View quitView;

  @UiThread
  public PageErrorLearn_ViewBinding(com.galtalor.android.buzz.activity.installation.common.pages.PageErrorLearn target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap reaches retry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here; the listeners captured the constructor's target parameter
    // rather than this field, so removing them is what stops calls into the page.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    retryView.setOnClickListener(null);
    retryView = null;
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
