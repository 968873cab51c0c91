/*
 * Wires the yes, no and help buttons of the PageDiagnosticInstallFail page to button_yes,
 * button_no and button_help, each through a listener that ignores rapid repeat clicks. Each button
 * is kept in its own field so that unbind can remove all three listeners. The page gets no view
 * fields, so unbind only clears this object's state. It throws if it is called again.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class PageDiagnosticInstallFail_ViewBinding implements Unbinder {
  private PageDiagnosticInstallFail target;

  private View btnYesView;

  private View btnNoView;

  private View btnHelpView;

  @UiThread
  public PageDiagnosticInstallFail_ViewBinding(final PageDiagnosticInstallFail target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if any of the three ids is missing, so all of them must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_yes();
      }
    });
    // The view local is reused for each button, and the per-button fields keep the earlier views.
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_no();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'button_help'");
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_help();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes a second unbind throw instead of failing on the already cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // All three listeners are removed, because each one captured the page.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
  }
}
