/*
 * Wires StepDiagNoPlugFragment's quit and retry buttons to button_quit and button_retry through
 * debouncing click listeners. Both buttons are kept in fields so unbind can remove their
 * listeners. After unbind the target is null, and another unbind throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepDiagNoPlugFragment_ViewBinding<T extends StepDiagNoPlugFragment> implements Unbinder {
  protected T target;

  private View quitButton;

  private View retryButton;

  public StepDiagNoPlugFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The one local view is reused for both buttons, so each button is copied into its own field
    // before the local is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.btn_quit, "method 'button_quit'");
    quitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_quit();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'button_retry'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_retry();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are removed before the references are dropped, so the buttons no longer hold
    // callbacks into the fragment.
    quitButton.setOnClickListener(null);
    quitButton = null;
    retryButton.setOnClickListener(null);
    retryButton = null;

    this.target = null;
  }
}
