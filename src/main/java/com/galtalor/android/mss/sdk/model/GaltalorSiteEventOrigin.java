package com.galtalor.android.mss.sdk.model;

/**
 * A GaltalorSiteEventOrigin object.
 */
public class GaltalorSiteEventOrigin {

    /**
     * Every field starts as an empty string, so the getters return "" rather than null unless a
     * value is filled in.
     */
    private String type = "";
    private String user_id = "";
    private String device_id = "";
    private String device_definition_id = "";
    private String detection = "";

    /**
     * Gets device detection.
     *
     * @return the detection
     */
    public String getDetection() {
        return detection;
    }

    /**
     * Gets device definition id.
     *
     * @return the device definition id
     */
    public String getDeviceDefinitionId() {
        return device_definition_id;
    }

    /**
     * Gets device id.
     *
     * @return the device id
     */
    public String getDeviceId() {
        return device_id;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Gets user id.
     *
     * @return the user id
     */
    public String getUserId() {
        return user_id;
    }
}
