/*
 * Connects the finish button in WifiChangeSuccessAllInOneFragment's layout to onFinishClick()
 * through a debounced listener. No fragment fields are bound, so unbind() only detaches that
 * listener and clears references, and it throws if called again.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class WifiChangeSuccessAllInOneFragment_ViewBinding<T extends WifiChangeSuccessAllInOneFragment> implements Unbinder {
  protected T target;

  private View finishButtonView;

  public WifiChangeSuccessAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when btn_finish is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_finish, "method 'onFinishClick'");
    finishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
    this.target = null;
  }
}
