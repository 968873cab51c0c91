/*
 * Routes clicks on the step 0 fragment's btn_next to its button_next method, and undoes that on
 * unbind. The target and the view are held until unbind clears them.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step0SetUpAllInOneFragment_ViewBinding<T extends Step0SetUpAllInOneFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public Step0SetUpAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no btn_next, and the description string names the
    // method in that error.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
