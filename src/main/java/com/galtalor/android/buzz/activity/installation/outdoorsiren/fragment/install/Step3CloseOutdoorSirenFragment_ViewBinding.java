/*
 * Sends taps on step 3's next button to button_next() and removes the listener on unbind. Because
 * target is cleared last, a second unbind throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step3CloseOutdoorSirenFragment_ViewBinding<T extends Step3CloseOutdoorSirenFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public Step3CloseOutdoorSirenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
