/*
 * Binds the QR explanation fragment's image and text fields and routes btn_next clicks to
 * button_next. unbind clears both fields, removes the listener and throws if called again.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step3ExplainQrCodeAllInOneFragment_ViewBinding<T extends Step3ExplainQrCodeAllInOneFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public Step3ExplainQrCodeAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails if its view is missing or of another type, so the layout must hold
    // qr_code_img as an ImageView and aio_install_txt as a TextView.
    target.mQRImg = finder.findRequiredViewAsType(source, R.id.qr_code_img, "field 'mQRImg'", ImageView.class);
    target.mQRExp = finder.findRequiredViewAsType(source, R.id.aio_install_txt, "field 'mQRExp'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQRImg = null;
    target.mQRExp = null;

    nextView.setOnClickListener(null);
    nextView = null;

    // Nulling target last is what marks this binding as cleared for the check above.
    this.target = null;
  }
}
