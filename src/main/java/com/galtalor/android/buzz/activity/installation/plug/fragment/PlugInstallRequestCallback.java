/*
 * Receives the server's answer to the plug install request made in startInstall. Success hands
 * over to switchFromPlugWifi. Failure goes to the fragment's shared failure handler with a retry
 * listener.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

// Result of the command asking the box to install the plug with its bssid
class PlugInstallRequestCallback extends ApiCallback {

    final Step7InstallPlugFragment fragment;

    PlugInstallRequestCallback(Step7InstallPlugFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccessSafe(Object response) {
        fragment.switchFromPlugWifi();
    }

    @Override
    public void onFailureSafe(int code, String errorMessage, JSONObject errorBody) {
        // Closed first so the failure handling that follows is not covered by the progress dialog.
        DialogHelper.dismissProgressDialog();
        fragment.handleServerFailure(code, errorMessage, errorBody, new PlugInstallRetryListener(this));
    }
}
