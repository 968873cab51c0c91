/*
 * Wires the help and retry buttons of a Page230_DiagFail root to onHelp and onRetry, and keeps
 * both views so unbind can remove their listeners. Both lookups are required, so a layout missing
 * either button makes the constructor throw IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page230_DiagFail_ViewBinding implements Unbinder {
  public Page230_DiagFail target;

  public View viewBtnHelp;

  public View viewBtnRetry;

  @UiThread
  public Page230_DiagFail_ViewBinding(final Page230_DiagFail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onHelp'");
    viewBtnHelp = view;
    // Debouncing keeps a quick double tap from starting the help view activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
    viewBtnRetry = view;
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
    // A second unbind throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnHelp.setOnClickListener(null);
    viewBtnHelp = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
