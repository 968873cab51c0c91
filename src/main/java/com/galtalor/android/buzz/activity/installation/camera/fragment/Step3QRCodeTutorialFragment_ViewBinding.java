/*
 * Binds the QR tutorial fragment's image field and sends clicks on the next button to
 * button_retry. unbind clears the field and the listener exactly once.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step3QRCodeTutorialFragment_ViewBinding<T extends Step3QRCodeTutorialFragment>
  implements Unbinder {
  protected T target;

  private View btnNextView;

  public Step3QRCodeTutorialFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing or wrongly typed img_qr_dist view fails here, while the fragment's view is being
    // created, rather than later when the image is swapped.
    target.mQRImg = finder.findRequiredViewAsType(source, R.id.img_qr_dist, "field 'mQRImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_retry'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.button_retry();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target doubles as the "still bound" flag; a null value means this binding has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQRImg = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
