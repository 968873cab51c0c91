/*
 * Wires a StepDiagResetAllInOneFragment to its inflated layout. The constructor looks up the reset
 * text and the retry button by id and stores them in the target's fields, then sends debounced
 * retry clicks to target.button_no(). unbind() nulls those fields and detaches the listener, and
 * it may run only once.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepDiagResetAllInOneFragment_ViewBinding<T extends StepDiagResetAllInOneFragment> implements Unbinder {
  protected T target;

  private View retryButtonView;

  public StepDiagResetAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mResetTxt = finder.findRequiredViewAsType(source, R.id.aio_reset_txt, "field 'mResetTxt'", TextView.class);
    // The retry view is also kept in retryButtonView, so unbind() can detach its listener after
    // the target's field has been nulled.
    view = finder.findRequiredView(source, R.id.btn_retry, "field 'retryButton' and method 'button_no'");
    target.retryButton = finder.castView(view, R.id.btn_retry, "field 'retryButton'", AppCompatButton.class);
    retryButtonView = view;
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
    // A second unbind() throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mResetTxt = null;
    target.retryButton = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    this.target = null;
  }
}
