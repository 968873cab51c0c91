/*
 * Wires btn_retry to retry and btn_quit to quit on Page120_ErrorCalibration. Both views are kept
 * so unbind can clear their listeners. No page fields are bound.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page120_ErrorCalibration_ViewBinding implements Unbinder {
  public Page120_ErrorCalibration target;

  public View retryButton;

  public View quitButton;

  @UiThread
  public Page120_ErrorCalibration_ViewBinding(final Page120_ErrorCalibration target,
      View source) {
    this.target = target;

    View view;
    // The local view variable is reused for both buttons. retryButton and quitButton keep the
    // references that unbind needs later.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryButton = view;
    // Each listener debounces, so a rapid double tap on retry posts one event rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    quitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    target = null;

    retryButton.setOnClickListener(null);
    retryButton = null;
    quitButton.setOnClickListener(null);
    quitButton = null;
  }
}
