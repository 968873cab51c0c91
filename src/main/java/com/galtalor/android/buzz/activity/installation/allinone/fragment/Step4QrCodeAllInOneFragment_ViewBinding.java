/*
 * Connects the QR code step's four views to its fields, and its yes and no buttons to onYes and
 * onNo. The buttons use debouncing click listeners, which ignore rapid repeat taps. Each required
 * lookup fails if the layout lacks the view or the view has another type. unbind nulls the fields
 * and listeners and throws on a second call.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Step4QrCodeAllInOneFragment_ViewBinding<T extends Step4QrCodeAllInOneFragment> implements Unbinder {
  protected T target;

  private View yesView;

  private View noView;

  public Step4QrCodeAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTextQuestion = finder.findRequiredViewAsType(source, R.id.text_question, "field 'mTextQuestion'", TextView.class);
    target.mQrCode = finder.findRequiredViewAsType(source, R.id.pic_qrcode, "field 'mQrCode'", ImageView.class);
    target.mContainerQuestions = finder.findRequiredViewAsType(source, R.id.container_questions, "field 'mContainerQuestions'", ViewGroup.class);
    // The progress view must be a ProgressWheel from the materialish progress library to match the
    // field type.
    target.mProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressWheel.class);
    // view is reused for both buttons, so yesView and noView keep the references that unbind
    // needs.
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYes();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextQuestion = null;
    target.mQrCode = null;
    target.mContainerQuestions = null;
    target.mProgress = null;

    // Removing the listeners stops later clicks from calling into a fragment whose view fields are
    // now null.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;

    this.target = null;
  }
}
