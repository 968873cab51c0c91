/*
 * Connects the test step's buttons to the fragment: btn_trigger calls triggerSirenFor1s and
 * btn_next calls button_next, each through a debouncing click listener. Both views must exist in
 * the source and are kept in fields so unbind can clear their listeners.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step5TestOutdoorSirenFragment_ViewBinding<T extends Step5TestOutdoorSirenFragment> implements Unbinder {
  protected T target;

  private View btnTriggerView;

  private View btnNextView;

  public Step5TestOutdoorSirenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_trigger, "method 'triggerSirenFor1s'");
    btnTriggerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.triggerSirenFor1s();
      }
    });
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
    // Unbinding twice throws, because the first call sets target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    btnTriggerView.setOnClickListener(null);
    btnTriggerView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
