/*
 * Binds the lost-password screen's email field, button and progress wheel into a
 * LostPasswordActivity. It wires debounced clicks on the validate and back buttons to validate()
 * and back(). The views with listeners are kept so unbind can detach them; unbind also nulls the
 * activity's fields and can run only once.
 */
package com.galtalor.android.buzz.startup.old.signin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class LostPasswordActivity_ViewBinding<T extends LostPasswordActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    private View validateView;
    private View backView;

    public LostPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.mEditEmail = finder.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
        // Found once and used both as the field and as the click target; a missing id throws.
        view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'validate'");
        target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
        validateView = view;
        // Extra clicks are ignored until the listener re-enables itself, so a double tap does not
        // validate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validate();
            }
        });
        target.mBtnValidateLoader = finder.findRequiredViewAsType(source, R.id.btn_validate_loader, "field 'mBtnValidateLoader'", ProgressWheel.class);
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
        // A second unbind throws here rather than touching views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEditEmail = null;
        target.mBtnValidate = null;
        target.mBtnValidateLoader = null;

        // Detaching the listeners drops the views' references to this binding and the activity.
        validateView.setOnClickListener(null);
        validateView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
