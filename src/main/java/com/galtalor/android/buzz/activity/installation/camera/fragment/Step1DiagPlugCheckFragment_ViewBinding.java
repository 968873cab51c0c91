/*
 * Wires btn_retry to button_retry with a debouncing listener, and removes the listener and
 * releases the view and fragment in unbind.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step1DiagPlugCheckFragment_ViewBinding<T extends Step1DiagPlugCheckFragment> implements Unbinder {
  protected T target;

  private View viewBtnRetry;

  public Step1DiagPlugCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btn_retry; the text names button_retry for that error.
    view = finder.findRequiredView(source, R.id.btn_retry, "method 'button_retry'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.button_retry();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}

    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;

    this.target = null;
  }
}
