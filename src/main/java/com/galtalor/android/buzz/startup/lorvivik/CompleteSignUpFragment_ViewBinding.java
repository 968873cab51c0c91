/*
 * Looks up each required view by id, assigns the fragment's fields and wires the phone touch
 * handler and the validate click handler; unbind reverses all of it. A missing view or one of the
 * wrong type fails at bind time, and the quoted field or method description appears in the error.
 * The phone and validate views are also kept here so unbind can detach their listeners.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class CompleteSignUpFragment_ViewBinding<T extends CompleteSignUpFragment> implements Unbinder {
  protected T target;

  private View phoneView;

  private View validateView;

  public CompleteSignUpFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEditFirstname = finder.findRequiredViewAsType(source, R.id.edit_firstname, "field 'mEditFirstname'", EditText.class);
    target.mEditLastname = finder.findRequiredViewAsType(source, R.id.edit_lastname, "field 'mEditLastname'", EditText.class);
    // One lookup serves both the mEditPhone field and the touch listener, so the view is fetched
    // once and then cast.
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone' and method 'editPhone'");
    target.mEditPhone = finder.castView(view, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    phoneView = view;
    // A plain touch listener with no debouncing; every MotionEvent is forwarded, and editPhone's
    // return value decides whether it is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.editPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'validate'");
    target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
    validateView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // handled one, so a quick double tap runs validate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate();
      }
    });
    target.mBtnValidateLoader = finder.findRequiredViewAsType(source, R.id.btn_validate_loader, "field 'mBtnValidateLoader'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditFirstname = null;
    target.mEditLastname = null;
    target.mEditPhone = null;
    target.mBtnValidate = null;
    target.mBtnValidateLoader = null;

    // Removing the listeners drops the views' references back to the fragment; nulling the fields
    // above drops the fragment's references to the views.
    phoneView.setOnTouchListener(null);
    phoneView = null;
    validateView.setOnClickListener(null);
    validateView = null;

    this.target = null;
  }
}
