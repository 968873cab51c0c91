/*
 * Finds the toolbar close view in the given source and routes its clicks to ToolbarViews.close
 * through a debouncing listener. It keeps a reference to the view so that unbind can detach the
 * listener and drop both references.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class CopsMarketingFragment$ToolbarViews_ViewBinding<T extends CopsMarketingFragment.ToolbarViews> implements Unbinder {
  protected T target;

  private View closeView;

  public CopsMarketingFragment$ToolbarViews_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the source has no toolbar_close view. The description
    // string names the bound method in that error.
    view = finder.findRequiredView(source, R.id.toolbar_close, "method 'close'");
    closeView = view;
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
    // The first unbind nulls target, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
