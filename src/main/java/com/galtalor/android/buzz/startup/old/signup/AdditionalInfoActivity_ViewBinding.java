/*
 * Connects AdditionalInfoActivity's bound fields and handler methods to views in the inflated
 * layout. The constructor looks up each view by id, assigns it to the matching field, and attaches
 * click or touch listeners that call back into the activity. It also keeps the views that carry
 * listeners. unbind reverses all of this, nulling the fields, detaching the listeners and dropping
 * the target, so it can succeed only once.
 */
package com.galtalor.android.buzz.startup.old.signup;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class AdditionalInfoActivity_ViewBinding<T extends com.galtalor.android.buzz.startup.old.signup.AdditionalInfoActivity>
		implements Unbinder {
	protected T target;

	private View viewBtnValidate;

	private View viewEditPhone;

	private View viewToolbarValidate;

	public AdditionalInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		// The description string goes into the error raised when the id is missing from the
		// layout, so a layout without this view fails here at bind time.
		view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'validate'");
		target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
		viewBtnValidate = view;
		// The debouncing listener ignores further clicks until it re-enables itself, on top of the
		// activity's own disabling of the button during a request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.validate();
			}
		});
		target.mBtnValidateLoader = finder.findRequiredViewAsType(source, R.id.btn_validate_loader, "field 'mBtnValidateLoader'", ProgressWheel.class);
		target.mEditFirstname = finder.findRequiredViewAsType(source, R.id.edit_firstname, "field 'mEditFirstname'", EditText.class);
		target.mEditLastname = finder.findRequiredViewAsType(source, R.id.edit_lastname, "field 'mEditLastname'", EditText.class);
		view = finder.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone' and method 'editPhone'");
		target.mEditPhone = finder.castView(view, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
		viewEditPhone = view;
		// A plain touch listener with no debouncing; it passes editPhone's return value straight
		// through, so the activity decides whether the touch is consumed.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View p0, MotionEvent p1) {
				return target.editPhone();
			}
		});
		// The toolbar button gets no field, only a listener, and is kept in viewToolbarValidate so
		// unbind can detach it.
		view = finder.findRequiredView(source, R.id.toolbar_validate, "method 'toolbar_validate'");
		viewToolbarValidate = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toolbar_validate();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws instead of quietly succeeding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mBtnValidate = null;
		target.mBtnValidateLoader = null;
		target.mEditFirstname = null;
		target.mEditLastname = null;
		target.mEditPhone = null;

		// Detaching the listeners stops the views from holding the activity through the anonymous
		// classes.
		viewBtnValidate.setOnClickListener(null);
		viewBtnValidate = null;
		viewEditPhone.setOnTouchListener(null);
		viewEditPhone = null;
		viewToolbarValidate.setOnClickListener(null);
		viewToolbarValidate = null;

		this.target = null;
	}
}
