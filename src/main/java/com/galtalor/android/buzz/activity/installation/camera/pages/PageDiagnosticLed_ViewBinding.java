/*
 * Routes the yes and no buttons of the PageDiagnosticLed page to button_yes and button_no, using
 * listeners that ignore rapid repeat clicks. Both buttons are kept here so that unbind can remove
 * their listeners, and unbind may be called only once.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class PageDiagnosticLed_ViewBinding implements Unbinder {
  private PageDiagnosticLed target;

  private View btnYesView;

  private View btnNoView;

  @UiThread
  public PageDiagnosticLed_ViewBinding(final PageDiagnosticLed target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_yes or btn_no is missing from the source view.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_yes();
      }
    });
    // The view local is reused, and btnYesView still holds the first button.
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_no();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops that button's captured reference to the page.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
  }
}
