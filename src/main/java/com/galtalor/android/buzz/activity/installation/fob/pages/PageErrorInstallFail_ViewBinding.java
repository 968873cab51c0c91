/*
 * Connects the retry and quit buttons of the install failure page to PageErrorInstallFail.retry
 * and quit via debouncing listeners, which drop a click that comes before an earlier one has been
 * handled. unbind removes both listeners once and throws on any further call.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class PageErrorInstallFail_ViewBinding implements Unbinder {
  private PageErrorInstallFail target;

  private View retryView;

  private View quitView;

  @UiThread
  public PageErrorInstallFail_ViewBinding(PageErrorInstallFail target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if their button is missing, so the layout must contain btn_retry and
    // btn_quit.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryView = view;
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
    // Target is nulled first so that this guard catches a repeat call; the listeners hold their
    // own reference to the page, so they are cleared after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    retryView.setOnClickListener(null);
    retryView = null;
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
