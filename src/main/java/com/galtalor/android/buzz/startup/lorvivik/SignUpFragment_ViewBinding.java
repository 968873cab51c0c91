/*
 * Fills SignUpFragment's annotated fields: each view is looked up by id and cast to its declared
 * type, and three clickable views are wired to togglePasswordVisibility, terms and validate. It
 * also reads the three strength colours and the two toggle labels from resources. The object is
 * returned as the Unbinder. unbind reverses the work: it nulls the view fields, detaches the click
 * listeners and drops its target, after which a second unbind throws. Colour and string fields
 * keep their values.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.content.res.Resources;
import androidx.core.content.res.ResourcesCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class SignUpFragment_ViewBinding<T extends SignUpFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners: viewSource is the show-password text,
   * viewSource1 the terms text and viewSource2 the validate button.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  public SignUpFragment_ViewBinding(final T target, Finder finder, Object source, Resources res,
      Resources.Theme theme) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in its message if the id is missing from
    // the layout or has another type.
    target.mEditEmail = finder.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
    target.mEditPassword = finder.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    target.mEditPasswordConfirm = finder.findRequiredViewAsType(source, R.id.edit_password_confirm, "field 'mEditPasswordConfirm'", EditText.class);
    target.mPasswordStrength = finder.findRequiredViewAsType(source, R.id.edit_password_strength, "field 'mPasswordStrength'", ProgressBar.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance gets the listener.
    view = finder.findRequiredView(source, R.id.txt_show_password, "field 'mTxtShowPassword' and method 'togglePasswordVisibility'");
    target.mTxtShowPassword = finder.castView(view, R.id.txt_show_password, "field 'mTxtShowPassword'", TextView.class);
    viewSource = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap runs
    // each handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePasswordVisibility();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_terms, "field 'mTxtTerms' and method 'terms'");
    target.mTxtTerms = finder.castView(view, R.id.txt_terms, "field 'mTxtTerms'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terms();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'validate'");
    target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate();
      }
    });
    target.mBtnValidateLoader = finder.findRequiredViewAsType(source, R.id.btn_validate_loader, "field 'mBtnValidateLoader'", ProgressWheel.class);
    // Colours resolve against the theme through ResourcesCompat, which also works on older
    // platform versions.
    target.mColorOk = ResourcesCompat.getColor(res, R.color.pwd_ok, theme);
    target.mColorGood = ResourcesCompat.getColor(res, R.color.pwd_good, theme);
    target.mColorWeak = ResourcesCompat.getColor(res, R.color.pwd_weak, theme);
    target.mShowPasswordString = res.getString(R.string.start_page_signup_show_pswd);
    target.mHidePasswordString = res.getString(R.string.start_page_signup_hide_pswd);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditEmail = null;
    target.mEditPassword = null;
    target.mEditPasswordConfirm = null;
    target.mPasswordStrength = null;
    target.mTxtShowPassword = null;
    target.mTxtTerms = null;
    target.mBtnValidate = null;
    target.mBtnValidateLoader = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;

    this.target = null;
  }
}
