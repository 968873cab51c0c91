package com.galtalor.android.mss.sdk.model;

/**
 * A Nest device (thermostat or smoke protect) of a Nest structure.
 */
public class GaltalorNestDevice {

    private String device_id = "";
    private String device_name = "";

    public String getDeviceId() {
        return device_id;
    }

    public String getDeviceName() {
        return device_name;
    }
}
