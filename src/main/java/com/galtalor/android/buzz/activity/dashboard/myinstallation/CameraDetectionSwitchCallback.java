/*
 * Handles the reply to a detection on/off request from CameraDetectionSwitchListener. Success
 * flips motionEnabled and redraws, while failure puts the switch back to motionEnabled and reports
 * the error. Both paths dismiss the progress dialog.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.support.v4.app.Fragment;

import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class CameraDetectionSwitchCallback extends ApiCallback {
    private DeviceSettingGaltalorCameraDetectionFragment fragment;

    CameraDetectionSwitchCallback( DeviceSettingGaltalorCameraDetectionFragment fragment, Fragment host ) {
        super( host );
        this.fragment = fragment;
    }

    @Override
    public void onSuccessSafe( Object model ) {
        DialogHelper.dismissProgressDialog();
        this.fragment.motionEnabled = !this.fragment.motionEnabled;
        this.fragment.refreshViews();
    }

    @Override
    public void onFailureSafe( int status_code, String json_error, JSONObject content ) {
        DialogHelper.dismissProgressDialog();
        // setChecked fires the switch listener again, but the checked state now equals
        // motionEnabled, so its guard sends no second request.
        this.fragment.camDetectionSwitch.setChecked( this.fragment.motionEnabled );
        this.fragment.handleServerFailure( status_code, json_error, content );
    }
}
