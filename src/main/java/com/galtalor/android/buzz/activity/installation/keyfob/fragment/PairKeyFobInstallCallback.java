/*
 * Reacts to the start-install request for pairing a fob. Success arms the pairing fragment's
 * timeout, and failure shows the server error with a retry that restarts the install.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class PairKeyFobInstallCallback extends ApiCallback {
    final Step3PairKeyFobFragment fragment;

    PairKeyFobInstallCallback(Step3PairKeyFobFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        this.fragment.scheduleTimeout();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailureSafe(int cause, String json_error, JSONObject content) {
        this.fragment.handleServerFailure(cause, json_error, content, new PairKeyFobInstallRetryListener(this));
    }
}
