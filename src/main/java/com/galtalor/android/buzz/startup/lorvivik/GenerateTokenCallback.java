/*
 * Middle step of sign-up: once a token is issued, it requests the current user through a
 * CurrentUserCallback. On error it restores the validate button and hands the failure to
 * SignUpFragment.handleServerFailure.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class GenerateTokenCallback extends ApiCallback {

    private SignUpFragment fragment;

    GenerateTokenCallback(SignUpFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccessSafe(Object pObjectResponse) {
        ApplicationBuzz.getApiClient().getCurrentUser(new CurrentUserCallback(fragment));
    }

    @Override
    public void onFailureSafe(int pCloseReason, String pMessage, JSONObject pResponseBody) {
        // The button and loader swap back so the form can be submitted again.
        fragment.mBtnValidate.setVisibility(View.VISIBLE);
        fragment.mBtnValidateLoader.setVisibility(View.INVISIBLE);

        fragment.handleServerFailure(pCloseReason, pMessage, pResponseBody);
    }
}
