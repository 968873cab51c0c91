/*
 * Attaches debounced click listeners to the test and next buttons of a Page040_Success, routing
 * them to test and button_next. Both buttons are kept in fields so unbind can remove their
 * listeners. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page040_Success_ViewBinding implements Unbinder {
  public Page040_Success target;

  public View testButtonView;

  public View nextButtonView;

  @UiThread
  public Page040_Success_ViewBinding(final Page040_Success target, View source) {
    this.target = target;

    // Buttons are looked up in order. If btn_next is missing, the exception comes after the test
    // listener is already attached.
    View view = Utils.findRequiredView(source, R.id.btn_test, "method 'test'");
    testButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.test();
      }
    });
    // The local variable is reused here; the test button stays reachable through testButtonView.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page040_Success target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its reference is dropped, so neither button keeps calling
    // into the page.
    testButtonView.setOnClickListener(null);
    testButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
