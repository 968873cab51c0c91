/*
 * Binds the PageInstallBleFail page to its layout. It fills the title and text views and the
 * retry-alternate, change and help controls, and sends clicks on those three controls and on a
 * retry button to the matching page methods. The retry button is not stored on the page; it is
 * kept only in this object so that its listener can be removed. unbind nulls the five page fields,
 * then removes all four listeners, and it throws if called twice.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageInstallBleFail_ViewBinding implements Unbinder {
  private PageInstallBleFail target;

  private View btnRetryAlternateView;

  private View btnChangeView;

  private View btnHelpView;

  private View btnRetryView;

  @UiThread
  public PageInstallBleFail_ViewBinding(final PageInstallBleFail target, View source) {
    this.target = target;

    View view;
    // Both text views must exist and be TextViews, or the lookup throws with the quoted field
    // name.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The text id comes from the butterknife R class, not the app's R.
    target.text = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry_alternate, "field 'btnRetryAlternate' and method 'button_retry_alternate'");
    // The retry-alternate control is typed as a TextView, not a Button, so castView accepts any
    // TextView there.
    target.btnRetryAlternate = Utils.castView(view, R.id.btn_retry_alternate, "field 'btnRetryAlternate'", TextView.class);
    btnRetryAlternateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_retry_alternate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'button_change'");
    // The change and help controls must be Buttons, or castView throws.
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_change();
      }
    });
    // The help and retry ids are taken from the mss R class, while the others use the imported
    // buzz R.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_help, "field 'btnHelp' and method 'button_help'");
    target.btnHelp = Utils.castView(view, com.galtalor.android.mss.R.id.btn_help, "field 'btnHelp'", Button.class);
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_help();
      }
    });
    // Retry has a listener but no page field, so unbind only clears btnRetryView for it.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_retry, "method 'button_retry'");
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
    // The local copy keeps the page available for clearing its fields after this.target is nulled.
    PageInstallBleFail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text = null;
    target.btnRetryAlternate = null;
    target.btnChange = null;
    target.btnHelp = null;

    // All four listeners are removed, including retry's, because each captured the page.
    btnRetryAlternateView.setOnClickListener(null);
    btnRetryAlternateView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
