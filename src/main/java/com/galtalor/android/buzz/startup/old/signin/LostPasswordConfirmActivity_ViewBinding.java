/*
 * Binds the confirmation text view into a LostPasswordConfirmActivity and wires a debounced click
 * on the validate button to validate(); unbind clears both and may run only once.
 */
package com.galtalor.android.buzz.startup.old.signin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class LostPasswordConfirmActivity_ViewBinding<T extends LostPasswordConfirmActivity> implements Unbinder {
  protected T target;

  private View validateView;

  public LostPasswordConfirmActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTxtText = finder.findRequiredViewAsType(source, R.id.txt_text, "field 'mTxtText'", TextView.class);
    // No field holds this button, so validateView is its only reference for unbind; a missing id
    // throws.
    view = finder.findRequiredView(source, R.id.btn_validate, "method 'validate'");
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxtText = null;

    validateView.setOnClickListener(null);
    validateView = null;

    this.target = null;
  }
}
