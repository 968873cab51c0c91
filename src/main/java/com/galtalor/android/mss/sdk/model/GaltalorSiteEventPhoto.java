package com.galtalor.android.mss.sdk.model;

/**
 * A GaltalorSiteEventPhoto object.
 */
public class GaltalorSiteEventPhoto {

    /**
     * The fields default to empty strings, so the getters return "" rather than null when nothing
     * sets them.
     */
    private String photo_id = "";
    private String device_id = "";
    private String device_name = "";

    /**
     * Gets device id.
     *
     * @return the device id
     */
    public String getDeviceId() {
        return device_id;
    }

    /**
     * Gets device name.
     *
     * @return the device name
     */
    public String getDeviceName() {
        return device_name;
    }

    /**
     * Gets photo id.
     *
     * @return the photo id
     */
    public String getPhotoId() {
        return photo_id;
    }
}
