/*
 * Request parameter for one checkout option. The only factory names it "cvr" followed by the
 * increment, e.g. newCvrOption(2) gives "cvr2". Both setDevices overloads replace the device list
 * and return this, so calls chain.
 */
package com.galtalor.android.mss.sdk.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unused")
public class ApiParamCheckoutOption
{
    private static final String CVR_OPTION = "cvr";

    String name = "";
    List<ApiParamCheckoutOptionDevice> devices = new ArrayList<>();

    private ApiParamCheckoutOption() {}

    public static ApiParamCheckoutOption newCvrOption(int increment)
    {
        ApiParamCheckoutOption option = new ApiParamCheckoutOption();
        option.name = CVR_OPTION + increment;
        return option;
    }

    /**
     * Stores the caller's list itself, so the caller's later changes show in this option.
     */
    public ApiParamCheckoutOption setDevices(List<ApiParamCheckoutOptionDevice> devices)
    {
        this.devices = devices;
        return this;
    }

    /**
     * Wraps each id in a new ApiParamCheckoutOptionDevice, in the set's iteration order.
     */
    public ApiParamCheckoutOption setDevices(Set<String> devices)
    {
        this.devices = new ArrayList<>();
        for (String device : devices)
        {
            this.devices.add(new ApiParamCheckoutOptionDevice(device));
        }
        return this;
    }
}
