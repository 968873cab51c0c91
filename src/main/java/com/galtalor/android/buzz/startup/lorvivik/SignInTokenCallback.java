/*
 * Handles the token response as its own class. On success it creates and starts a SplashLoader,
 * stored on the fragment with the fragment as its listener; on failure it passes the error to the
 * fragment's handleServerFailure.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.startup.SplashLoader;

import org.json.JSONObject;

class SignInTokenCallback extends ApiCallback {
    private SignInFragment fragment;

    SignInTokenCallback(SignInFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    public void onSuccessSafe(Object content) {
        // Stored on the fragment so the fragment's onDestroyView can stop it.
        fragment.splashLoader = new SplashLoader();
        fragment.splashLoader.setListener(fragment);
        fragment.splashLoader.startLogin();
    }

    public void onFailureSafe(int errorType, String errorCode, JSONObject data) {
        // The fragment's override restores the validate button before reporting the error.
        fragment.handleServerFailure(errorType, errorCode, data);
    }
}
