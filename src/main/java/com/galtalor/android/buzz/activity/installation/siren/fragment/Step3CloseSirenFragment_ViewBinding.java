/*
 * Routes debounced clicks on btn_next of a Step3CloseSirenFragment layout to button_next and keeps
 * the button so its listener can be removed later. unbind can run only once, because it clears
 * target.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step3CloseSirenFragment_ViewBinding<T extends Step3CloseSirenFragment> implements Unbinder {
  protected T target;

  private View btnNextView;

  public Step3CloseSirenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    btnNextView = view;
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
    // A null target means unbind already ran, so a repeated call throws instead of touching the
    // released button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
