/*
 * ButterKnife view binding for ChangeMailFragment. The constructor looks up every required view in
 * source and assigns it to the matching target field, failing with the quoted field description if
 * one is missing. The two buttons are found and cast separately so that each can also get a
 * debounced click listener. Those listeners forward to receive and pushChanges. The button views
 * are kept in fields so that unbind can remove their listeners after it nulls every target field.
 * unbind may run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class ChangeMailFragment_ViewBinding implements Unbinder {
    public ChangeMailFragment target;

    /**
     * These hold the button views only so that unbind can detach their click listeners.
     */
    public View btnReceiveView;
    public View btnValidateView;

    @UiThread
    public ChangeMailFragment_ViewBinding(final ChangeMailFragment target, View source) {
        this.target = target;

        target.mContainerNotValidated = Utils.findRequiredViewAsType(source, R.id.container_not_validated, "field 'mContainerNotValidated'", ViewGroup.class);
        target.mTxtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'mTxtEmail'", TextView.class);

        View view;
        // The lookup description names both the field and the click method, so a missing view
        // reports both.
        view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'receive'");
        target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
        btnReceiveView = view;
        // DebouncingOnClickListener filters rapid repeat taps before they reach receive.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.receive();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_validate, "field 'btnValidate' and method 'pushChanges'");
        target.btnValidate = Utils.castView(view, R.id.btn_validate, "field 'btnValidate'", Button.class);
        btnValidateView = view;
        // The same debouncing applies to pushChanges, which starts form validation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pushChanges();
            }
        });

        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.mEditNewMail = Utils.findRequiredViewAsType(source, R.id.edit_new_email, "field 'mEditNewMail'", EditText.class);
        target.mEditConfirmMail = Utils.findRequiredViewAsType(source, R.id.edit_confirm_email, "field 'mEditConfirmMail'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeMailFragment target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerNotValidated = null;
        target.mTxtEmail = null;
        target.btnReceive = null;
        target.btnValidate = null;
        target.progress = null;
        target.mEditNewMail = null;
        target.mEditConfirmMail = null;

        // Removing the listeners stops the buttons from calling back into the fragment after its
        // fields have been cleared.
        btnReceiveView.setOnClickListener(null);
        btnReceiveView = null;
        btnValidateView.setOnClickListener(null);
        btnValidateView = null;
    }
}
