/*
 * Wires the open-fob step's next button to button_next through a debouncing listener that drops a
 * tap arriving straight after the first. Unbinding removes that listener and clears the target, so
 * a second unbind throws.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step1OpenKeyFobFragment_ViewBinding<T extends Step1OpenKeyFobFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public Step1OpenKeyFobFragment_ViewBinding(final T target, Finder finder, Object source) {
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
