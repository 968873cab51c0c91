package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

/**
 * The view is btn_next but the handler is retry(). A missing-view error names 'retry'.
 */
public class PageErrorLinkWifiFailure_ViewBinding implements Unbinder {
  public PageErrorLinkWifiFailure target;

  public View viewBtnNext;

  @UiThread
  public PageErrorLinkWifiFailure_ViewBinding(final PageErrorLinkWifiFailure target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'retry'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind() may run once; repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
