/*
 * Holds one camera's entry in a service's CVR status: price, camera name, device id, and whether
 * CVR is active or the camera is uninstalled. An unfilled instance reads as zero, empty strings
 * and false.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * Camera status for a service
 *
 */
@SuppressWarnings({"CanBeFinal", "unused"})
public class GaltalorCurrentServiceCameraStatus {
    private int price = 0;
    private String camera_name = "";
    private String device_id = "";
    private boolean cvr_active = false;
    private boolean uninstalled = false;

    public int getPrice() {
        return price;
    }

    public String getCameraName() {
        return camera_name;
    }

    public String getDeviceId() {
        return device_id;
    }

    public boolean isCvrActive() {
        return cvr_active;
    }

    public boolean isUninstalled() {
        return uninstalled;
    }
}
