/*
 * Links a StepXNameKeyFobFragment to its layout by filling the fob name field and routing taps on
 * the next button to button_next; unbind later clears both.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepXNameKeyFobFragment_ViewBinding<T extends StepXNameKeyFobFragment> implements Unbinder {
  protected T target;

  private View nextButton;

  public StepXNameKeyFobFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mFobName = finder.findRequiredViewAsType(source, R.id.edit_fob, "field 'mFobName'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextButton = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not run button_next twice.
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
    // A second unbind throws, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFobName = null;

    nextButton.setOnClickListener(null);
    nextButton = null;

    this.target = null;
  }
}
