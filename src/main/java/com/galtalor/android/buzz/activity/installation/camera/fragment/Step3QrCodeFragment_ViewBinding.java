/*
 * Binds the QR code fragment's four views to its fields and routes clicks on the no and yes
 * buttons to its no and yes methods. All lookups happen in the constructor, so onCreateView can
 * use the fields right after binding. unbind nulls the fields, detaches both listeners and may run
 * only once.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Step3QrCodeFragment_ViewBinding<T extends Step3QrCodeFragment> implements Unbinder {
  protected T target;

  private View btnNoView;

  private View btnYesView;

  public Step3QrCodeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has another type.
    // This includes the third-party ProgressWheel.
    target.mTextQuestion = finder.findRequiredViewAsType(source, R.id.text_question, "field 'mTextQuestion'", TextView.class);
    target.mQrCode = finder.findRequiredViewAsType(source, R.id.pic_qrcode, "field 'mQrCode'", ImageView.class);
    target.mContainerQuestions = finder.findRequiredViewAsType(source, R.id.container_questions, "field 'mContainerQuestions'", ViewGroup.class);
    target.mProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressWheel.class);
    // The buttons get no field on the fragment; the binding keeps them only so their listeners can
    // be cleared later.
    view = finder.findRequiredView(source, R.id.btn_no, "method 'no'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.no();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'yes'");
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.yes();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's view fields go null after unbind, so code such as the API callbacks must not
    // touch them once the view is destroyed.
    target.mTextQuestion = null;
    target.mQrCode = null;
    target.mContainerQuestions = null;
    target.mProgress = null;

    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;

    this.target = null;
  }
}
