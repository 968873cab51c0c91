/*
 * Connects StepDiagResetPlugWifiFragment's next button to button_next and undoes this on unbind.
 * Only the button is kept, since the fragment has no bound fields. unbind detaches the listener
 * and drops the button and target, and throws if it is called twice.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepDiagResetPlugWifiFragment_ViewBinding<T extends StepDiagResetPlugWifiFragment> implements Unbinder {
  protected T target;

  private View nextButton;

  public StepDiagResetPlugWifiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout lacks R.id.btn_next, and the message names button_next so the failed
    // binding is easy to trace.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    nextButton.setOnClickListener(null);
    nextButton = null;

    this.target = null;
  }
}
