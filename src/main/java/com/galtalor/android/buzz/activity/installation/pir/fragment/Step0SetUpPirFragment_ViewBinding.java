/*
 * Connects the next button in a set-up step fragment's layout to the fragment's button_next method
 * through a debouncing click listener, and removes that listener on unbind.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step0SetUpPirFragment_ViewBinding<T extends Step0SetUpPirFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View nextButton;

  public Step0SetUpPirFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind works once; target is cleared at the end, so a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    nextButton.setOnClickListener(null);
    nextButton = null;

    this.target = null;
  }
}
