/*
 * Device install request body holding the device's MAC address and an integer duration.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamDeviceInstall {
    public String mac;
    public int duration;

    public ApiParamDeviceInstall(String mac, int duration) {
        this.mac = mac;
        this.duration = duration;
    }
}
