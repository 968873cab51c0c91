/*
 * Passed to the thumbnail refresh started by CameraDetectionThumbnailSiteResult. When run, it
 * restarts the fragment's polling through scheduleRefresh.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

class CameraDetectionThumbnailRefreshedRunnable implements Runnable {
    private CameraDetectionThumbnailSiteResult owner;

    CameraDetectionThumbnailRefreshedRunnable(CameraDetectionThumbnailSiteResult owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.fragment.scheduleRefresh();
    }
}
