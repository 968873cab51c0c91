/*
 * Routes clicks on the no and yes buttons of StepDiagLEDAllInOneFragment to button_no and
 * button_yes through debouncing listeners. unbind detaches both listeners once and throws on a
 * repeated call. The fragment has no bound fields, so only these button references are kept.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepDiagLEDAllInOneFragment_ViewBinding<T extends StepDiagLEDAllInOneFragment> implements Unbinder {
  protected T target;

  private View btnNoView;

  private View btnYesView;

  public StepDiagLEDAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookup: a layout without btn_no fails here with the quoted method description.
    view = finder.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_yes();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;

    this.target = null;
  }
}
