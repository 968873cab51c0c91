/*
 * Routes clicks on the retry button of StepDiagPlugAllInOneFragment through a debouncing listener
 * to button_no. unbind detaches the listener once and throws if the bindings were already cleared.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepDiagPlugAllInOneFragment_ViewBinding<T extends StepDiagPlugAllInOneFragment> implements Unbinder {
  protected T target;

  private View btnRetryView;

  public StepDiagPlugAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted description names button_no because that is the method bound to btn_retry.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'button_no'");
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first call, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;

    this.target = null;
  }
}
