/*
 * Attaches debounced click listeners to the retry and quit buttons of a PageErrorTimeout, routing
 * them to retry and quit. Both buttons are kept so unbind can remove their listeners. unbind
 * clears target first, so calling it a second time throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageErrorTimeout_ViewBinding implements Unbinder {
  public PageErrorTimeout target;

  public View retryButtonView;

  public View quitButtonView;

  @UiThread
  public PageErrorTimeout_ViewBinding(final PageErrorTimeout target, View source) {
    this.target = target;

    // Lookups run in order. If btn_quit is missing, the retry listener is already attached when
    // the exception is thrown.
    View view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.retry();
      }
    });
    // The local view variable is reused; the retry button stays reachable through retryButtonView.
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    quitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.quit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PageErrorTimeout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    quitButtonView.setOnClickListener(null);
    quitButtonView = null;
  }
}
