/*
 * Handles taps on the detection-zone grid, choosing by the fragment's state flags. An offline
 * camera only redraws. A closed shutter raises a privacy dialog whose positive button leads to the
 * shutter-open request. Otherwise the zone editor opens once a thumbnail exists.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.camera.CameraHelper;
import com.galtalor.android.buzz.common.helper.DialogHelper;

class CameraDetectionGridClickListener implements View.OnClickListener {
    final DeviceSettingGaltalorCameraDetectionFragment fragment;

    CameraDetectionGridClickListener( DeviceSettingGaltalorCameraDetectionFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onClick( View v ) {
        // Offline is tested first, so an offline camera never shows the privacy dialog. With the
        // shutter open and no thumbnail ready, the tap does nothing.
        if( this.fragment.offline ) {
            this.fragment.refreshViews();
        } else if( this.fragment.shutterClosed ) {
            // The dialog callback receives this listener so it can reach the fragment and the
            // device id through parent.fragment.
            DialogHelper.displayCustomDialog( this.fragment.getActivity(),
                    this.fragment.getActivity().getString( R.string.motiondetection_zones_privacy ),
                    R.string.BV_001_privacy_activated,
                    R.string.btn_open,
                    R.string.btnCancel,
                    R.color.red,
                    true,
                    new CameraDetectionPrivacyDialogCallback( this ) );
        } else if( CameraHelper.isThumbnailReady( this.fragment.device.device_id ) ) {
            ((DashboardActivity) this.fragment.getActivity())
                    .changeFragment( DeviceSettingGaltalorCameraDetectionEditFragment.getFragment( this.fragment.device.device_id ) );
        }
    }
}
