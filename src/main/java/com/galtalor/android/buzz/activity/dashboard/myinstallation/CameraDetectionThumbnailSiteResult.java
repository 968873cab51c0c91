package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import com.galtalor.android.buzz.common.camera.CameraHelper;
import com.galtalor.android.mss.sdk.GaltalorError;
import com.galtalor.android.mss.sdk.GaltalorImpl;
import com.galtalor.android.mss.sdk.GaltalorSite;
import com.galtalor.android.mss.sdk.GaltalorVideoDevice;

import java.util.Collections;

/**
 * Site-fetch result used by refreshThumbnail. It refreshes the thumbnail of this camera only. The
 * device with that id must be a GaltalorVideoDevice for the cast to succeed.
 */
class CameraDetectionThumbnailSiteResult implements GaltalorImpl.GetSiteResult {
    final DeviceSettingGaltalorCameraDetectionFragment fragment;

    CameraDetectionThumbnailSiteResult( DeviceSettingGaltalorCameraDetectionFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onResult( GaltalorSite site, GaltalorError galtalorError ) {
        CameraHelper.refreshCamerasThumbnails( Collections.singletonList( (GaltalorVideoDevice) site.getDevice( this.fragment.device.device_id ) ),
                new CameraDetectionThumbnailRefreshedRunnable( this ) );
    }
}
