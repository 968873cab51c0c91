/*
 * Wires Step8SuccessFragment to its inflated view. The constructor fills the message text field
 * and attaches a click listener to the next button, keeping the button so unbind can detach it.
 * unbind clears the field, the listener and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step8SuccessFragment_ViewBinding<T extends Step8SuccessFragment> implements Unbinder {
  protected T target;

  private View nextButton;

  public Step8SuccessFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup fails if R.id.text is missing or is not a TextView, so a layout mismatch shows up
    // at bind time.
    target.mMessage = finder.findRequiredViewAsType(source, R.id.text, "field 'mMessage'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextButton = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // does not run button_next twice.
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

    target.mMessage = null;

    nextButton.setOnClickListener(null);
    nextButton = null;

    this.target = null;
  }
}
