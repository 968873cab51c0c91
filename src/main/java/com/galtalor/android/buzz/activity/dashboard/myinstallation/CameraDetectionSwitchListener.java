/*
 * Sends a detection on/off change when the user flips the fragment's switch. It shows a progress
 * dialog, writes the new value into the device settings and posts the whole settings object, and
 * CameraDetectionSwitchCallback handles the reply.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.widget.CompoundButton;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.session.CurrentSession;

class CameraDetectionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private DeviceSettingGaltalorCameraDetectionFragment fragment;

    CameraDetectionSwitchListener( DeviceSettingGaltalorCameraDetectionFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged( CompoundButton compoundButton, boolean isChecked ) {
        // The guard ignores setChecked calls that only mirror motionEnabled, as refreshViews and
        // the failure rollback make. It also does nothing when no device was found.
        if( compoundButton == this.fragment.camDetectionSwitch
                && isChecked != this.fragment.motionEnabled
                && this.fragment.device != null ) {
            DialogHelper.displayProgressDialog( this.fragment.getActivity() );
            this.fragment.device.settings.global.detection_enabled = isChecked;
            ApplicationBuzz.getApiClient().changeDeviceSettings( CurrentSession.getCurrentSite().site_id,
                    this.fragment.device.device_id,
                    this.fragment.device.settings,
                    null,
                    new CameraDetectionSwitchCallback( this.fragment, this.fragment ) );
        }
    }
}
