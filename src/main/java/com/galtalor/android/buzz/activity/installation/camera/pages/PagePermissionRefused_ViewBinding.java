/*
 * Binds the PagePermissionRefused page. It fills the page's text field and sends clicks on the
 * alternative-text view to text_alternative and clicks on the accept button to button_retry. Both
 * clickable views are kept here so that unbind can remove their listeners after it nulls the text
 * field. unbind throws if it is called more than once.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PagePermissionRefused_ViewBinding implements Unbinder {
  private PagePermissionRefused target;

  private View textAlternativeView;

  private View btnAcceptView;

  @UiThread
  public PagePermissionRefused_ViewBinding(final PagePermissionRefused target, View source) {
    this.target = target;

    View view;
    // Here R is butterknife.R, so the text id comes from that class, and the lookup throws if the
    // view is missing or not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The alternative text is clickable but not stored on the page, so it needs only its listener.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.text_alternative, "method 'text_alternative'");
    textAlternativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.text_alternative();
      }
    });
    // The accept button's click calls button_retry on the page.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_accept, "method 'button_retry'");
    btnAcceptView = view;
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
    // The local copy lets the page's text field be nulled after this.target is cleared.
    PagePermissionRefused target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;

    // Both listeners are removed, because each one captured the page.
    textAlternativeView.setOnClickListener(null);
    textAlternativeView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
