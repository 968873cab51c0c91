/*
 * Final step of sign-up: it stores the fetched user in the session and moves the login screen to
 * the completion fragment, or restores the form and reports the error.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.view.View;

import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

class CurrentUserCallback extends ApiCallback {

    private SignUpFragment fragment;

    CurrentUserCallback(SignUpFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object pObjectResponse) {
        // The cast assumes the API client delivers a User for the current-user request. Any other
        // type throws ClassCastException.
        User user = (User) pObjectResponse;
        CurrentSession.setSessionUser(user);
        ((LoginActivity)fragment.getGaltalorActivity()).lockInSignup(true);
        fragment.getGaltalorActivity().changeFragment(new CompleteSignUpFragment());
    }

    @Override
    public void onFailure(int pCloseReason, String pMessage, JSONObject pResponseBody) {
        // Shows the validate button again and hides its loader, undoing the swap SignUpFragment
        // made when the request chain began, so the user can retry.
        fragment.mBtnValidate.setVisibility(View.VISIBLE);
        fragment.mBtnValidateLoader.setVisibility(View.INVISIBLE);

        fragment.handleServerFailure(pCloseReason, pMessage, pResponseBody);
    }
}
