/*
 * Checkout option that names one device by its id.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamCheckoutOptionDevice {
    public String device_id = "";

    public ApiParamCheckoutOptionDevice(String deviceId) {
        this.device_id = deviceId;
    }
}
