/*
 * Fills the Page110_Preview page's camera frame, text, OK button and OK loader fields from the
 * source view, and sends OK clicks to button_ok. The OK view is also kept in this object, so
 * unbind can still remove its listener after the page's own fields are cleared. The constructor
 * binds everything once, and unbind releases it once; a second unbind throws.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page110_Preview_ViewBinding implements Unbinder {
  private Page110_Preview target;

  private View btnOkView;

  @UiThread
  public Page110_Preview_ViewBinding(final Page110_Preview target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a FrameLayout, naming
    // the field in the message.
    target.mCameraFrame = Utils.findRequiredViewAsType(source, R.id.content_frame_camera, "field 'mCameraFrame'", FrameLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'mText'", TextView.class);
    // The OK button is found only once, and that one view is used both for the field and for the
    // click listener.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_ok, "field 'mBtnOk' and method 'button_ok'");
    target.mBtnOk = view;
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_ok();
      }
    });
    // The loader view is stored as a plain View with no listener, so unbind only has to null its
    // field.
    target.mBtnOkLoading = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_ok_loader, "field 'mBtnOkLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local lets the field be cleared first while the page's fields can
    // still be nulled below.
    Page110_Preview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraFrame = null;
    target.mText = null;
    target.mBtnOk = null;
    target.mBtnOkLoading = null;

    // Removing the listener ends the button's hold on the page through the captured target.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
