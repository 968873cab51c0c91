/*
 * Binds the login screen's views and click handlers to a LoginActivity and can undo them. The
 * constructor finds each view by id in the source and stores it in the activity's fields. It also
 * attaches debouncing click listeners that call forgotPassword, validate and back. The views that
 * carry listeners are kept here so unbind can detach them. unbind clears the activity's fields and
 * the listeners, and may run only once.
 */
package com.galtalor.android.buzz.startup.old.signin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    private View forgotPasswordView;
    private View validateView;
    private View backView;

    public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the quoted text names the
        // field or method in that error.
        target.mEditEmail = finder.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
        target.mEditPassword = finder.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
        // This view is both a field and a click target, so it is found once and then cast.
        view = finder.findRequiredView(source, R.id.txt_forgot_password, "field 'mTxtForgot' and method 'forgotPassword'");
        target.mTxtForgot = finder.castView(view, R.id.txt_forgot_password, "field 'mTxtForgot'", TextView.class);
        forgotPasswordView = view;
        // The debouncing listener ignores further clicks until a posted task re-enables it, so a
        // quick double tap calls forgotPassword only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgotPassword();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'validate'");
        target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
        validateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validate();
            }
        });
        target.mBtnValidateLoader = finder.findRequiredViewAsType(source, R.id.btn_validate_loader, "field 'mBtnValidateLoader'", ProgressWheel.class);
        // The back button has no field, so backView is its only reference for unbind.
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
        // A second unbind stops here instead of calling setOnClickListener on views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEditEmail = null;
        target.mEditPassword = null;
        target.mTxtForgot = null;
        target.mBtnValidate = null;
        target.mBtnValidateLoader = null;

        // Removing the listeners stops the views from holding this binding and, through it, the
        // activity.
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        validateView.setOnClickListener(null);
        validateView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
