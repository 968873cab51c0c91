package com.galtalor.android.buzz.activity.dashboard.myinstallation;

/**
 * Runs once the thumbnails have refreshed, and restarts the 5 s polling loop.
 */
class DeviceSettingGaltalorCameraDetectionFragment$1$1 implements Runnable {
    private DeviceSettingGaltalorCameraDetectionFragment$1 owner;

    DeviceSettingGaltalorCameraDetectionFragment$1$1(DeviceSettingGaltalorCameraDetectionFragment$1 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.fragment.scheduleRefresh();
    }
}
