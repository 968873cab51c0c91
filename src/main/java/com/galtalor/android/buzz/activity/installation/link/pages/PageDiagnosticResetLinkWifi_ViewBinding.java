/*
 * Links the next button of PageDiagnosticResetLinkWifi to its button_next handler and removes that
 * link when asked. The constructor finds the button in the source view and keeps it so unbind can
 * clear its listener later.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticResetLinkWifi_ViewBinding implements Unbinder {
  public PageDiagnosticResetLinkWifi target;

  public View viewBtnNext;

  @UiThread
  public PageDiagnosticResetLinkWifi_ViewBinding(final PageDiagnosticResetLinkWifi target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_next is missing from the layout. The description string names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Each binding can be unbound only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
