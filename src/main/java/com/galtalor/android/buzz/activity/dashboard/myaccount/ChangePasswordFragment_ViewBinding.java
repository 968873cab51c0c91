/*
 * Wires a change-password fragment's views from a source view: three password fields, a
 * show-password checkbox, a progress bar and a validate button. The checkbox and button also get
 * click listeners that call changePasswordVisibility and pushChanges on the fragment. unbind nulls
 * every bound field, detaches both listeners and throws IllegalStateException if called a second
 * time.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    private ChangePasswordFragment target;

    /**
     * Kept only so unbind can remove the listener set on the checkbox.
     */
    private View passwordCheckboxView;

    private View validateButtonView;

    @UiThread
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.acc_edit_pwd_curr, "field 'mOldPwd'", EditText.class);
        target.mNewPwd1 = Utils.findRequiredViewAsType(source, R.id.acc_edit_pwd_new1, "field 'mNewPwd1'", EditText.class);
        target.mNewPwd2 = Utils.findRequiredViewAsType(source, R.id.acc_edit_pwd_new2, "field 'mNewPwd2'", EditText.class);
        // Looked up as a plain View first so the same instance can both fill mPasswordShow and
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.edit_password_checkbox, "field 'mPasswordShow' and method 'changePasswordVisibility'");
        target.mPasswordShow = Utils.castView(view, R.id.edit_password_checkbox, "field 'mPasswordShow'", CheckBox.class);
        passwordCheckboxView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // fast double tap toggles visibility once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePasswordVisibility();
            }
        });
        // The progress and validate ids come from the SDK's R class, unlike the password ids
        // above, which come from the app's.
        target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
        view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_validate, "field 'btnValidate' and method 'pushChanges'");
        target.btnValidate = Utils.castView(view, com.galtalor.android.mss.R.id.btn_validate, "field 'btnValidate'", Button.class);
        validateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pushChanges();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOldPwd = null;
        target.mNewPwd1 = null;
        target.mNewPwd2 = null;
        target.mPasswordShow = null;
        target.progress = null;
        target.btnValidate = null;

        // Detaching the listeners stops later clicks from reaching a fragment whose fields are now
        // null.
        passwordCheckboxView.setOnClickListener(null);
        passwordCheckboxView = null;
        validateButtonView.setOnClickListener(null);
        validateButtonView = null;
    }
}
