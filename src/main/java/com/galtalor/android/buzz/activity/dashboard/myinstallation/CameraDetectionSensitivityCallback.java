/*
 * Handles the reply to a sensitivity change sent from the fragment's slide listener. On failure it
 * passes the error to the fragment and moves the slider to the index derived from the device's
 * stored sensitivity string. When the request ends either way, it dismisses the progress dialog
 * the slide listener showed.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.support.v4.app.Fragment;

import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;

import org.json.JSONObject;

class CameraDetectionSensitivityCallback extends ApiCallback<JSONObject> {
    private DeviceSettingGaltalorCameraDetectionFragment fragment;

    CameraDetectionSensitivityCallback( DeviceSettingGaltalorCameraDetectionFragment fragment, Fragment host ) {
        super( host );
        this.fragment = fragment;
    }

    @Override
    public void onFailureSafe( int status_code, String json_error, JSONObject content ) {
        this.fragment.handleServerFailure( status_code, json_error, content );
        // Integer.parseInt throws NumberFormatException if the stored sensitivity is not a plain
        // integer.
        this.fragment.mSlider.setInitialIndex(
                DeviceSettingGaltalorCameraDetectionFragment.sensitivityToIndex( Integer.parseInt( this.fragment.device.settings.global.sensitivity ) ) );
    }

    @Override
    public void onFinishSafe() {
        DialogHelper.dismissProgressDialog();
    }
}
