/*
 * Binds Step4FinishFragment's two buttons without storing any view on the fragment. btn_end calls
 * button_done and btn_test calls button_test, both through debounced listeners. The views are kept
 * here only so unbind can detach both listeners, after which it clears target and any repeat call
 * throws.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step4FinishFragment_ViewBinding<T extends Step4FinishFragment> implements Unbinder {
  protected T target;

  private View viewBtnTest;

  private View viewBtnEnd;

  public Step4FinishFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Both lookups use findRequiredView, so the layout must contain each id or binding fails.
    view = finder.findRequiredView(source, R.id.btn_end, "method 'button_done'");
    viewBtnEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_done();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_test, "method 'button_test'");
    viewBtnTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_test();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewBtnEnd.setOnClickListener(null);
    viewBtnEnd = null;
    viewBtnTest.setOnClickListener(null);
    viewBtnTest = null;
    this.target = null;
  }
}
