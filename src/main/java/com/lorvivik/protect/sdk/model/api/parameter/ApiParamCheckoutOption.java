/*
 * Describes one checkout option and the devices it covers. The private constructor means instances
 * come only from newCvrOption, which names the option by joining "cvr" with the quota. Either
 * setDevices overload then replaces the whole device list and returns this, so calls can be
 * chained.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import app.files.TextConcat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ApiParamCheckoutOption {
    private static final String CVR_OPTION = "cvr";
    public String name = "";
    public List<ApiParamCheckoutOptionDevice> devices = new ArrayList<>();

    private ApiParamCheckoutOption() {
    }

    public static ApiParamCheckoutOption newCvrOption(int quota) {
        ApiParamCheckoutOption apiParamCheckoutOption = new ApiParamCheckoutOption();
        apiParamCheckoutOption.name = TextConcat.concatWithInt(CVR_OPTION, quota);

        return apiParamCheckoutOption;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are visible here.
     */
    public ApiParamCheckoutOption setDevices(List<ApiParamCheckoutOptionDevice> devices) {
        this.devices = devices;

        return this;
    }

    /**
     * Builds a fresh list with one device entry per id, in the set's iteration order. An empty set
     * leaves an empty list, and earlier devices are discarded.
     */
    public ApiParamCheckoutOption setDevices(Set<String> deviceIds) {
        this.devices = new ArrayList<>();

        ApiParamCheckoutOptionDevice apiParamCheckoutOptionDevice;

        for (String deviceId : deviceIds) {
            apiParamCheckoutOptionDevice = new ApiParamCheckoutOptionDevice(deviceId);

            this.devices.add(apiParamCheckoutOptionDevice);
        }

        return this;
    }
}
