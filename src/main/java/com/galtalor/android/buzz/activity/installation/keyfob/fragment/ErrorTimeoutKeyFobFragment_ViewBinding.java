/*
 * Wires the timeout screen's retry and quit buttons to the fragment's methods and removes that
 * wiring on unbind. Clicks pass through debouncing listeners, so a second tap that arrives
 * straight after the first is dropped.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ErrorTimeoutKeyFobFragment_ViewBinding<T extends ErrorTimeoutKeyFobFragment> implements Unbinder {
  protected T target;

  private View retryView;

  private View quitView;

  public ErrorTimeoutKeyFobFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the description string names
    // the bound method in that error.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    quitView = view;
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
    // unbind nulls the target at the end, so calling it a second time fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Listeners are removed before the view references are dropped, so the buttons no longer hold
    // the fragment.
    retryView.setOnClickListener(null);
    retryView = null;
    quitView.setOnClickListener(null);
    quitView = null;

    this.target = null;
  }
}
