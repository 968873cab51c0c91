/*
 * Binds the reset page's text view and retry button into its fields, routes retry taps to onRetry,
 * and reverses all of it in unbind. The btn_retry view is looked up once and serves as both the
 * retryButton field, after a checked cast, and the click source.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page220_DiagReset_ViewBinding implements Unbinder {
  public Page220_DiagReset target;

  public View viewBtnRetry;

  @UiThread
  public Page220_DiagReset_ViewBinding(final Page220_DiagReset target, View source) {
    this.target = target;

    View view;
    target.mResetTxt = Utils.findRequiredViewAsType(source, R.id.aio_reset_txt, "field 'mResetTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'retryButton' and method 'onRetry'");
    // castView throws if the view under btn_retry is not an AppCompatButton, and the error names
    // the retryButton field.
    target.retryButton = Utils.castView(view, R.id.btn_retry, "field 'retryButton'", AppCompatButton.class);
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared first, which marks the binding as used
    // up, while the page's view fields are still reset through the copy.
    Page220_DiagReset target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResetTxt = null;
    target.retryButton = null;

    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
