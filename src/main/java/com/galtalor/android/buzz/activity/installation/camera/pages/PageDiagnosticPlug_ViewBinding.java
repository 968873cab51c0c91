/*
 * Sends clicks on the btn_retry button of the PageDiagnosticPlug page to button_retry, through a
 * listener that ignores rapid repeat clicks. The button is kept so that unbind can remove the
 * listener, and unbind works only once.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class PageDiagnosticPlug_ViewBinding implements Unbinder {
  private PageDiagnosticPlug target;

  private View btnRetryView;

  @UiThread
  public PageDiagnosticPlug_ViewBinding(final PageDiagnosticPlug target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_retry is absent, naming button_retry in the error.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'button_retry'");
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The second and later calls to unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener releases the page, which the listener captured.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
