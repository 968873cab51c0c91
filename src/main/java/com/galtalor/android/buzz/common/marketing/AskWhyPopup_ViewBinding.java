/*
 * Binds an AskWhyPopup's message field, progress bar and close and send buttons under a root view,
 * and routes taps on the two buttons to close and send. unbind nulls each field, detaches both
 * listeners, and throws IllegalStateException if called a second time.
 */
package com.galtalor.android.buzz.common.marketing;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class AskWhyPopup_ViewBinding implements Unbinder {
  private AskWhyPopup target;

  private View viewClose;

  private View viewSend;

  @UiThread
  public AskWhyPopup_ViewBinding(final AskWhyPopup target, View source) {
    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", EditText.class);
    target.mProgress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'mProgress'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.btn_close, "field 'mClose' and method 'close'");
    // castView checks that the found view is a TextView and throws, naming mClose, if it is not;
    // the same view then carries the click handler.
    target.mClose = Utils.castView(view, R.id.btn_close, "field 'mClose'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // view is reused for the send button, while viewClose still holds the close button so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mSend' and method 'send'");
    target.mSend = Utils.castView(view, R.id.btn_send, "field 'mSend'", TextView.class);
    viewSend = view;
    // Clicks are debounced, so a rapid double tap on send calls send only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskWhyPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mProgress = null;
    target.mClose = null;
    target.mSend = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
