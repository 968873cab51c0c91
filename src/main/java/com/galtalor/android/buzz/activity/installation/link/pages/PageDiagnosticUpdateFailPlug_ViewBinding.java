/*
 * Links the retry button of PageDiagnosticUpdateFailPlug to its onNext handler and removes that
 * link when asked. The button reference is kept only so unbind can detach its listener.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticUpdateFailPlug_ViewBinding implements Unbinder {
  public PageDiagnosticUpdateFailPlug target;

  public View viewBtnRetry;

  @UiThread
  public PageDiagnosticUpdateFailPlug_ViewBinding(final PageDiagnosticUpdateFailPlug target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_retry is missing from the layout. The description names
    // onNext in that error.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onNext'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
