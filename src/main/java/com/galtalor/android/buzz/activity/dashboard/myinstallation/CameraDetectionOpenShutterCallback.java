/*
 * Receives the result of the shutter-open request sent from the privacy dialog. On success it
 * clears the fragment's shutterClosed flag through owner.parent.fragment; failure and finish do
 * nothing here.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.support.v4.app.Fragment;

import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class CameraDetectionOpenShutterCallback extends ApiCallback {
    private CameraDetectionPrivacyDialogCallback owner;

    CameraDetectionOpenShutterCallback( CameraDetectionPrivacyDialogCallback owner, Fragment host ) {
        super( host );
        this.owner = owner;
    }

    @Override
    public void onSuccessSafe( Object model ) {
        this.owner.parent.fragment.shutterClosed = false;
    }

    @Override
    public void onFailure( int error_code, String json_error, JSONObject content ) {
    }

    @Override
    public void onFinish() {
    }
}
