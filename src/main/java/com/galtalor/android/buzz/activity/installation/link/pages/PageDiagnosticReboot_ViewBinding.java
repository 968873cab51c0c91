/*
 * Connects a PageDiagnosticReboot page to its view by routing clicks on R.id.btn_yes to
 * button_yes() and on R.id.btn_no to button_no(). Each button has its own debouncing listener.
 * unbind() clears the target and both listeners; a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticReboot_ViewBinding implements Unbinder {
  public PageDiagnosticReboot target;

  public View viewBtnYes;

  public View viewBtnNo;

  @UiThread
  public PageDiagnosticReboot_ViewBinding(final PageDiagnosticReboot target, View source) {
    this.target = target;

    View view;
    // The string names the handler in the exception thrown if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.button_yes();
      }
    });
    // The local view is reused, so viewBtnYes had to be stored first.
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.button_no();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No page fields are bound, so the field is nulled without a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // This removes the listener that holds the page, for both buttons in turn.
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
  }
}
