/*
 * Binds StepErrorInstallCameraFragment to its layout. mText is looked up, and the retry and quit
 * buttons each get a debouncing listener that calls retry or quit on the fragment. unbind nulls
 * mText, removes both listeners and clears target, so calling it twice throws.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepErrorInstallCameraFragment_ViewBinding<T extends StepErrorInstallCameraFragment> implements Unbinder {
  protected T target;

  private View retryButton;

  private View quitButton;

  public StepErrorInstallCameraFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // The single local view is reused for both buttons, and each is saved to its own field first
    // so that unbind can reach it.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_quit, "method 'quit'");
    quitButton = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;

    // Listeners are removed before the fields are dropped, so neither button keeps referencing the
    // fragment after unbind.
    retryButton.setOnClickListener(null);
    retryButton = null;
    quitButton.setOnClickListener(null);
    quitButton = null;

    this.target = null;
  }
}
