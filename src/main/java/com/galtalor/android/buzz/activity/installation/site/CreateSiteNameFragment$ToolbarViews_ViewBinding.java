/*
 * Routes clicks on the toolbar close button to ToolbarViews.close, and unbind detaches that
 * listener.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CreateSiteNameFragment$ToolbarViews_ViewBinding implements Unbinder {
  public CreateSiteNameFragment.ToolbarViews target;

  public View toolbarCloseView;

  /**
   * Fails if the given root has no toolbar_close view.
   */
  @UiThread
  public CreateSiteNameFragment$ToolbarViews_ViewBinding(final CreateSiteNameFragment.ToolbarViews target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'close'");
    toolbarCloseView = view;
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
    // Throws on a second unbind, so each binding is undone once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaches the listener so later taps no longer reach close.
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
