/*
 * Wires a debounced click on the required toolbar_close view to TermsActivity.close and keeps that
 * view so unbind can detach it. No activity fields are assigned, so unbind only clears the
 * listener and the target, and throws if called a second time.
 */
package com.galtalor.android.buzz.startup.old.signup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class TermsActivity_ViewBinding<T extends TermsActivity> implements Unbinder {
  protected T target;

  private View closeView;

  public TermsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no toolbar_close view, naming the close method
    // in its message.
    view = finder.findRequiredView(source, R.id.toolbar_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
