/*
 * Second step of sign-up: it answers the account-creation reply by starting the token request, or
 * restores the form and reports the error.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class CreateAccountCallback extends ApiCallback {

    private SignUpFragment fragment;

    CreateAccountCallback(SignUpFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccessSafe(Object pObjectResponse) {
        // Email and password are read again from the form fields, so they must still hold the
        // submitted values. The fragment serves as both the target and the lifecycle owner of the
        // next callback.
        ApplicationBuzz.getApiClient().generateToken(fragment.mEditEmail.getText().toString(), fragment.mEditPassword.getText().toString(), new GenerateTokenCallback(fragment, fragment));
    }

    @Override
    public void onFailureSafe(int pCloseReason, String pMessage, JSONObject pResponseBody) {
        fragment.mBtnValidate.setVisibility(View.VISIBLE);
        fragment.mBtnValidateLoader.setVisibility(View.INVISIBLE);

        fragment.handleServerFailure(pCloseReason, pMessage, pResponseBody);
    }
}
