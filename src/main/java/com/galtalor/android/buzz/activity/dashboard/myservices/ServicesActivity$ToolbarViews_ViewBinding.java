/*
 * Connects the toolbar close view of ServicesActivity.ToolbarViews to its close method with a
 * debouncing click listener, and removes that listener on unbind.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galtalor.android.buzz.R;

public class ServicesActivity$ToolbarViews_ViewBinding implements Unbinder {
  private ServicesActivity.ToolbarViews target;

  private View closeView;

  @UiThread
  public ServicesActivity$ToolbarViews_ViewBinding(final ServicesActivity.ToolbarViews target,
      View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.toolbar_close);
    // The close view may be absent from the layout; then no listener is set and closeView stays
    // null, which unbind checks for.
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.close();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    target = null;

    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}
