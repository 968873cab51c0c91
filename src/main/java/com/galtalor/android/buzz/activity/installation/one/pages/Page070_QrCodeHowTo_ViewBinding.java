/*
 * Connects Page070_QrCodeHowTo to its layout. It fills the QR image and text fields, and it routes
 * taps on btn_next to button_next with no field for the button. unbind clears both fields and the
 * listener, and it throws if called again.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page070_QrCodeHowTo_ViewBinding implements Unbinder {
  public Page070_QrCodeHowTo target;

  /**
   * The only reference to the next button, kept so unbind can remove its listener.
   */
  public View nextView;

  @UiThread
  public Page070_QrCodeHowTo_ViewBinding(final Page070_QrCodeHowTo target, View source) {
    this.target = target;

    View view;
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code_img, "field 'qrCode'", ImageView.class);
    target.qrCodeText = Utils.findRequiredViewAsType(source, R.id.aio_install_txt, "field 'qrCodeText'", TextView.class);
    // The next button is bound by method only, so no page field holds it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page070_QrCodeHowTo target = this.target;
    // A null target means unbind already ran, and a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCode = null;
    target.qrCodeText = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
