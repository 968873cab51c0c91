/*
 * Connects a PageDiagnosticNoLink page to its view by routing clicks on R.id.btn_quit to
 * buttonQuit() and on R.id.btn_retry to buttonRetry(). Each button gets its own debouncing
 * listener. The page has no bound view fields, so unbind() only clears the target and both
 * listeners, and a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticNoLink_ViewBinding implements Unbinder {
  public PageDiagnosticNoLink target;

  public View viewBtnQuit;

  public View viewBtnRetry;

  @UiThread
  public PageDiagnosticNoLink_ViewBinding(final PageDiagnosticNoLink target, View source) {
    this.target = target;

    View view;
    // Quit is looked up first; if either id is missing, findRequiredView throws and the
    // constructor stops.
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'buttonQuit'");
    viewBtnQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonQuit();
      }
    });
    // The same local is reused, so each View field must be stored before the next lookup
    // overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'buttonRetry'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled directly since no page fields need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Both listeners are removed because each one captures the page.
    viewBtnQuit.setOnClickListener(null);
    viewBtnQuit = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
