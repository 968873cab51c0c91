/*
 * Wires the btn_retry view of a Page210_DiagPlug root to the page's onRetry and keeps the view so
 * unbind can detach the listener. Unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page210_DiagPlug_ViewBinding implements Unbinder {
  public Page210_DiagPlug target;

  public View viewBtnRetry;

  @UiThread
  public Page210_DiagPlug_ViewBinding(final Page210_DiagPlug target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
    viewBtnRetry = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls onRetry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
