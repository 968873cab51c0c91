/*
 * Sends clicks on the closing step's next button to the fragment's button_next, and removes that
 * wiring on unbind.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step2CloseKeyFobFragment_ViewBinding<T extends Step2CloseKeyFobFragment> implements Unbinder {
  private View nextButton;

  protected T target;

  public Step2CloseKeyFobFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no btn_next; the quoted text names the method in
    // that error.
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    nextButton.setOnClickListener(null);
    nextButton = null;

    this.target = null;
  }
}
