/*
 * Connects StepDiagRebootPlugFragment's yes and no buttons to button_yes and button_no with
 * debouncing click listeners, keeping both views for unbind. unbind removes both listeners, drops
 * the views and clears the target. A second unbind finds target null and throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepDiagRebootPlugFragment_ViewBinding<T extends StepDiagRebootPlugFragment> implements Unbinder {
  protected T target;

  private View yesButton;

  private View noButton;

  public StepDiagRebootPlugFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    yesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_yes();
      }
    });
    // Each lookup throws if its id is missing, so both buttons must exist in the reboot layout.
    view = finder.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    noButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are detached before the fields are cleared, so the buttons stop calling into the
    // fragment.
    yesButton.setOnClickListener(null);
    yesButton = null;
    noButton.setOnClickListener(null);
    noButton = null;

    this.target = null;
  }
}
