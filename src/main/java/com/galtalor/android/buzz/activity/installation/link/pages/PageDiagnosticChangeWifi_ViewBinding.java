/*
 * Connects a PageDiagnosticChangeWifi page to its view by routing clicks on R.id.btn_next to the
 * page's onClick(). The page has no view fields, so unbind() only clears the target and the
 * button's listener. A second unbind() throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticChangeWifi_ViewBinding implements Unbinder {
  public PageDiagnosticChangeWifi target;

  public View viewBtnNext;

  @UiThread
  public PageDiagnosticChangeWifi_ViewBinding(final PageDiagnosticChangeWifi target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled directly here because no page field needs clearing afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // This drops the listener's captured page reference.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
