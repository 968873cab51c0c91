/*
 * Binds the close() click handler of a ServiceMarketingFragment.ToolbarViews to the toolbar_close
 * view, using a debounced listener. unbind() detaches the listener once; a repeat call throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class ServiceMarketingFragment$ToolbarViews_ViewBinding implements Unbinder {
  private ServiceMarketingFragment.ToolbarViews target;

  private View closeButtonView;

  @UiThread
  public ServiceMarketingFragment$ToolbarViews_ViewBinding(
      final ServiceMarketingFragment.ToolbarViews target, View source) {
    this.target = target;

    View view;
    // Throws if toolbar_close is not found under source.
    view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMarketingFragment.ToolbarViews target = this.target;
    // Guards against a double unbind, since closeButtonView is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
