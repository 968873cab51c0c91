/*
 * Connects a SignInFragment to its layout. Both edit texts, the forgot-password link, the validate
 * button and the spinner are looked up as required views, and clicks on the link and the button go
 * to forgotPassword() and validate(). unbind() nulls those fields and removes both listeners, and
 * may run only once.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class SignInFragment_ViewBinding<T extends SignInFragment> implements Unbinder {
  protected T target;

  private View forgotPasswordView;

  private View validateView;

  public SignInFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws, naming the field, when the id is missing or the view has another
    // type.
    target.mEditEmail = finder.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
    target.mEditPassword = finder.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    View view;
    // One lookup serves both the field and the click method, so the description names both.
    view = finder.findRequiredView(source, R.id.txt_forgot_password, "field 'mTxtForgot' and method 'forgotPassword'");
    target.mTxtForgot = finder.castView(view, R.id.txt_forgot_password, "field 'mTxtForgot'", TextView.class);
    forgotPasswordView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens the reset screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'validate'");
    target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
    validateView = view;
    // Same debouncing for the validate button, so a double tap does not validate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.validate();
      }
    });
    target.mBtnValidateLoader = finder.findRequiredViewAsType(source, R.id.btn_validate_loader, "field 'mBtnValidateLoader'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditEmail = null;
    target.mEditPassword = null;
    target.mTxtForgot = null;
    target.mBtnValidate = null;
    target.mBtnValidateLoader = null;

    // Listeners are removed so the views no longer call back into the cleared fragment.
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    validateView.setOnClickListener(null);
    validateView = null;

    this.target = null;
  }
}
