/*
 * Wires StepDiagResetFragment's Next button to button_next with a debouncing click listener and
 * removes it on unbind. No fields of the fragment are assigned. unbind throws if called again
 * after target was cleared.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepDiagResetFragment_ViewBinding<T extends StepDiagResetFragment> implements Unbinder {
  protected T target;

  private View nextButton;

  public StepDiagResetFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if btn_next is absent from source, and the string names the bound
    // method in that error.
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    nextButton.setOnClickListener(null);
    nextButton = null;

    this.target = null;
  }
}
