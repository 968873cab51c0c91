/*
 * Routes clicks on the done button in a source to the fragment's close method through a debouncing
 * listener. It keeps the view so unbind can detach the listener.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class CopsSetupSuccessFragment_ViewBinding<T extends CopsSetupSuccessFragment> implements Unbinder {
  protected T target;

  private View doneView;

  public CopsSetupSuccessFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if btn_done is missing, and the error names the close
    // method.
    view = finder.findRequiredView(source, R.id.btn_done, "method 'close'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    doneView.setOnClickListener(null);
    doneView = null;

    this.target = null;
  }
}
