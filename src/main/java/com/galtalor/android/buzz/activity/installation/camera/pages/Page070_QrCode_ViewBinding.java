/*
 * Binds the QR-code page's question text, QR image, question container and progress wheel into its
 * fields. It also connects the yes and no buttons to button_yes and button_no. Unbind reverses
 * both steps: it clears the four fields and then removes the listeners from the stored button
 * views. All six views use the required lookup, so the layout must contain each one.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Page070_QrCode_ViewBinding implements Unbinder {
  private Page070_QrCode target;

  private View viewButtonYes;

  private View viewButtonNo;

  @UiThread
  public Page070_QrCode_ViewBinding(final Page070_QrCode target, View source) {
    this.target = target;

    View view;
    // Most ids come from the imported mss R class. The question container id is taken from the
    // app's own R class, so it must be declared there.
    target.mTextQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'mTextQuestion'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.pic_qrcode, "field 'mQrCode'", ImageView.class);
    target.mContainerQuestions = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.container_questions, "field 'mContainerQuestions'", ViewGroup.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressWheel.class);
    // Each button is stored in its own field because unbind needs the view again to remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    viewButtonYes = view;
    // The debouncing listener drops clicks that follow one it has just handled, so one double tap
    // gives a single button_yes call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    viewButtonNo = view;
    // The no button gets its own debouncing listener, which calls button_no.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_no();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page070_QrCode target = this.target;
    // A second unbind throws here. The local copy still reaches the page to clear its fields after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextQuestion = null;
    target.mQrCode = null;
    target.mContainerQuestions = null;
    target.mProgress = null;

    // Clearing the listeners stops later clicks from calling into a page that is no longer bound.
    viewButtonYes.setOnClickListener(null);
    viewButtonYes = null;
    viewButtonNo.setOnClickListener(null);
    viewButtonNo = null;
  }
}
