/*
 * Names one checkout option and lists the devices it covers, each entry built from a camera id
 * string.
 */
package com.galtalor.android.buzz.core.dao;

import com.instagram.common.json.annotation.JsonField;
import com.instagram.common.json.annotation.JsonType;

import java.util.ArrayList;

@JsonType
public class CheckoutOption {
    @JsonField(fieldName = "name")
    public String name;
    @JsonField(fieldName = "devices")
    public ArrayList<CheckoutOptionDevice> devices;

    public static CheckoutOption buildCheckoutOption(int retentionPeriod, ArrayList<String> myCams) {
        // A retentionPeriod of 30 gives "cvr30". Devices follow the order of myCams, and a null
        // myCams throws NullPointerException in the loop.
        String name = "cvr" + retentionPeriod;

        CheckoutOption cop = new CheckoutOption();
        cop.name = name;
        cop.devices = new ArrayList<CheckoutOptionDevice>();
        for (String cam : myCams) {
            cop.devices.add(CheckoutOptionDevice.buildCheckoutOptionDevice(cam));
        }
        return cop;
    }
}
