/*
 * Wires the toolbar close button to AxaHomeFragment.ToolbarViews.back() through a debouncing click
 * listener and removes that listener on unbind. A second unbind throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AxaHomeFragment$ToolbarViews_ViewBinding implements Unbinder {
  private AxaHomeFragment.ToolbarViews target;

  private View closeButtonView;

  @UiThread
  public AxaHomeFragment$ToolbarViews_ViewBinding(AxaHomeFragment.ToolbarViews target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'back'");
    closeButtonView = view;
    // Rapid repeat taps are dropped, so back() does not try to finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AxaHomeFragment.ToolbarViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
