/*
 * Connects the yes and no buttons of a Page200_DiagLed layout to the page's onYes and onNo
 * methods, and removes that wiring on unbind. The constructor runs on the UI thread with the
 * page's inflated root as source. After that, unbind may be called once, and a second call throws.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page200_DiagLed_ViewBinding implements Unbinder {
  public Page200_DiagLed target;

  public View viewBtnYes;

  public View viewBtnNo;

  @UiThread
  public Page200_DiagLed_ViewBinding(final Page200_DiagLed target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout has no btn_yes, and the quoted
    // text names the missing binding in that error.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind fail here, before it reaches the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
  }
}
