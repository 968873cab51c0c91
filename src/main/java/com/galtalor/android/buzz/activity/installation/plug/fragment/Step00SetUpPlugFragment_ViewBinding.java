/*
 * Connects Step00SetUpPlugFragment to its inflated layout. The constructor finds the required
 * btn_next view, stores it in mBtnNext and routes its debounced clicks to button_next. unbind
 * undoes that work and succeeds only once.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step00SetUpPlugFragment_ViewBinding<T extends Step00SetUpPlugFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public Step00SetUpPlugFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted text if btn_next is absent, naming both the field and
    // the method that need it.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'button_next'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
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
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnNext = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
