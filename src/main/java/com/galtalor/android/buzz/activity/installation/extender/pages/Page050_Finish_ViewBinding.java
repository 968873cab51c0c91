/*
 * Binds the test and end buttons of a finish page to Page050_Finish.onTest and onDone, and removes
 * those listeners on unbind. Both views are kept in this binding only so they can be detached
 * later.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page050_Finish_ViewBinding implements Unbinder {
  private Page050_Finish target;

  private View testView;

  private View endView;

  @UiThread
  public Page050_Finish_ViewBinding(Page050_Finish target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'onTest'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTest();
      }
    });
    // The end button's handler is onDone rather than a method named after the id; the description
    // string carries that name into the exception if btn_end is missing.
    view = Utils.findRequiredView(source, R.id.btn_end, "method 'onDone'");
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners hold the constructor's target, so clearing them is what stops the page from
    // receiving clicks after unbind.
    testView.setOnClickListener(null);
    testView = null;
    endView.setOnClickListener(null);
    endView = null;
  }
}
