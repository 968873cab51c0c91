/*
 * Injects ResetPasswordFragment's email field, validate button, progress wheel and primary color
 * from a source view, and routes taps on the validate button to validate(). Only the two-argument
 * constructor exists, so the fragment supplies its own inflated view. unbind clears the three view
 * fields and the button listener but leaves the color int, and may run only once.
 */
package com.galtalor.android.buzz.startup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  public ResetPasswordFragment target;

  public View validateView;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
    // The same view fills mBtnValidate and receives the click listener, so one lookup serves both.
    // castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'validate'");
    target.mBtnValidate = Utils.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate();
      }
    });
    target.mBtnValidateLoader = Utils.findRequiredViewAsType(source, R.id.btn_validate_loader, "field 'mBtnValidateLoader'", ProgressWheel.class);
    // The color is resolved through the source view's context, so it follows that context's theme
    // and configuration.
    Context context = source.getContext();
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditEmail = null;
    target.mBtnValidate = null;
    target.mBtnValidateLoader = null;

    validateView.setOnClickListener(null);
    validateView = null;
  }
}
