/*
 * Wires the toolbar back view to ToolbarViews.back through a debouncing click listener, keeping
 * the view so unbind can detach that listener later.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ActivateFragment$ToolbarViews_ViewBinding<T extends ActivateFragment.ToolbarViews> implements Unbinder {
  protected T target;

  private View backView;

  public ActivateFragment$ToolbarViews_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when no toolbar_back view exists in the source, so the toolbar must
    // be built before binding.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
