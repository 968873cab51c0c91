/*
 * Connects the required done button in the success screen to the fragment's done method through a
 * debouncing click listener. Unbind removes the listener.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step3SuccessPirFragment_ViewBinding<T extends Step3SuccessPirFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View doneButton;

  public Step3SuccessPirFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_done, "method 'done'");
    doneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind works once; target is cleared at the end, so a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    doneButton.setOnClickListener(null);
    doneButton = null;

    this.target = null;
  }
}
