/*
 * Routes clicks on the help and retry buttons of StepDiagFailAllInOneFragment to onHelp and
 * onRetry through debouncing listeners. unbind detaches both listeners once. The fragment has no
 * bound fields, so only the button references are cleared.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepDiagFailAllInOneFragment_ViewBinding<T extends StepDiagFailAllInOneFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the help listener.
   */
  private View btnHelpView;

  private View btnRetryView;

  public StepDiagFailAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_help, "method 'onHelp'");
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp();
      }
    });
    // The same local variable is reused for the second button; the stored field keeps the first
    // button's reference.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;

    this.target = null;
  }
}
