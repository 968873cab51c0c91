/*
 * Binds the QR-code image of the how-to page and connects its next button to button_next. The
 * button view is kept so unbind can remove the listener. Unbind clears the image field and then
 * the button listener.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class Page060_QrCodeHowTo_ViewBinding implements Unbinder {
  private Page060_QrCodeHowTo target;

  private View viewButtonNext;

  @UiThread
  public Page060_QrCodeHowTo_ViewBinding(final Page060_QrCodeHowTo target, View source) {
    this.target = target;

    View view;
    // The image is looked up by its id and bound to the qrCode field, and the lookup fails if that
    // view is missing.
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_dist, "field 'qrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    viewButtonNext = view;
    // The debouncing listener ignores clicks that arrive right after one it has just handled, so a
    // double tap calls button_next once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page060_QrCodeHowTo target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCode = null;

    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
  }
}
