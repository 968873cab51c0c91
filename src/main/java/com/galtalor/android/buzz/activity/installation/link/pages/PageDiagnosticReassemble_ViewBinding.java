/*
 * Connects a PageDiagnosticReassemble page to its view. The constructor assigns mSocketImg from
 * R.id.socket_type, then makes R.id.btn_retry call button_retry() and R.id.btn_quit call
 * button_quit(), each through a debouncing listener. unbind() clears the image field, both
 * listeners and the stored views, and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticReassemble_ViewBinding implements Unbinder {
  public PageDiagnosticReassemble target;

  public View viewBtnRetry;

  public View viewBtnQuit;

  @UiThread
  public PageDiagnosticReassemble_ViewBinding(final PageDiagnosticReassemble target, View source) {
    this.target = target;

    View view;
    // This runs before the buttons so that mSocketImg is set by the time onCreateView picks the
    // drawable.
    target.mSocketImg = Utils.findRequiredViewAsType(source, R.id.socket_type, "field 'mSocketImg'", ImageView.class);
    // A missing R.id.btn_retry makes findRequiredView throw, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'button_retry'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.button_retry();
      }
    });
    // The shared local is reassigned, which is why viewBtnRetry was saved just before.
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'button_quit'");
    viewBtnQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.button_quit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets mSocketImg be cleared on the page after this.target becomes null.
    PageDiagnosticReassemble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSocketImg = null;

    // Each listener captures the page, so both are removed to release it.
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewBtnQuit.setOnClickListener(null);
    viewBtnQuit = null;
  }
}
