/*
 * Binds the account-creation screen of CreateAccountActivity: a terms link, a validate button with
 * its loader, email and two password fields, a password strength bar, a show-password checkbox and
 * a back button. Three views get debounced click listeners calling cgv, validate and back; the
 * rest are only assigned to fields. A missing or wrongly typed view fails at bind time, and unbind
 * clears fields and listeners and refuses a second call.
 */
package com.galtalor.android.buzz.startup.old.signup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class CreateAccountActivity_ViewBinding<T extends CreateAccountActivity> implements Unbinder {
  protected T target;

  private View cgvView;

  private View validateView;

  private View backView;

  public CreateAccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // txt_cgv is both the mCgv TextView field and the click target for cgv, so the found view is
    // cast once and reused for the listener.
    view = finder.findRequiredView(source, R.id.txt_cgv, "field 'mCgv' and method 'cgv'");
    target.mCgv = finder.castView(view, R.id.txt_cgv, "field 'mCgv'", TextView.class);
    cgvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cgv();
      }
    });
    // Same pattern for the validate button: the mBtnValidate field plus the validate handler.
    view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'validate'");
    target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate();
      }
    });
    // The loader must be a ProgressWheel; castView fails on a view of any other class.
    target.mBtnValidateLoader = finder.findRequiredViewAsType(source, R.id.btn_validate_loader, "field 'mBtnValidateLoader'", ProgressWheel.class);
    target.mEditEmail = finder.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
    target.mEditPassword = finder.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    target.mEditPasswordConfirm = finder.findRequiredViewAsType(source, R.id.edit_password_confirm, "field 'mEditPasswordConfirm'", EditText.class);
    // The strength indicator is a ProgressBar and the show toggle a CheckBox; both are only
    // assigned, with no listeners here.
    target.mPWDStrength = finder.findRequiredViewAsType(source, R.id.edit_password_strength, "field 'mPWDStrength'", ProgressBar.class);
    target.mPasswordShow = finder.findRequiredViewAsType(source, R.id.edit_password_checkbox, "field 'mPasswordShow'", CheckBox.class);
    // btn_back has no field; only its click is wired, to back.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also marks whether bindings were cleared: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCgv = null;
    target.mBtnValidate = null;
    target.mBtnValidateLoader = null;
    target.mEditEmail = null;
    target.mEditPassword = null;
    target.mEditPasswordConfirm = null;
    target.mPWDStrength = null;
    target.mPasswordShow = null;

    // Only the three views with listeners are kept, so only they need detaching.
    cgvView.setOnClickListener(null);
    cgvView = null;
    validateView.setOnClickListener(null);
    validateView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
