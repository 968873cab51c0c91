/*
 * Connects the retry button in UpdateDiagnosticFragment's layout to onRetry() through a debounced
 * listener. The fragment has no view fields, so unbind() only detaches that listener and clears
 * references, and it throws on a second call.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class UpdateDiagnosticFragment_ViewBinding<T extends UpdateDiagnosticFragment> implements Unbinder {
  protected T target;

  private View retryButtonView;

  public UpdateDiagnosticFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when btn_retry is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
    retryButtonView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    this.target = null;
  }
}
